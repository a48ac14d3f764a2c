/*
 * Stands in for the app's backend (stub server): 我的好友 (FriendsActivity) and the friend search
 * (FriendsSearchActivity) — the logged-in user's friends from the seed's "friends" table (rows
 * {userId = owner, friendId}), split into delegates and members, paged and searched, with the
 * user's remarks ("remarks" rows {userId = owner, targetId, remark}); a posted remark is stored
 * there and shows in later lists (and wherever else the user's remarks are shown).
 */
package com.peltalin.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class FriendsHandlers {

    /** status of the delegate tab (people holding a delegate role). */
    static final int STATUS_DELEGATE = 0;
    /** status of the member tab (everyone else). */
    static final int STATUS_MEMBER = 1;

    private FriendsHandlers() {
    }

    static void register(Router r) {
        r.get("v1.0/yylm_myfriends/MyFrinds/{currentPage}/{pageSize}", FriendsHandlers::friends);
        r.get("v1.0/yylm_myfriends/MyFrindsNum", FriendsHandlers::friendSums);
        r.post("v1.0/member_remark", FriendsHandlers::remark);
    }

    /** The user's friends (known users only), in the order they were added. */
    private static List<JsonObject> friendsOf(Store s, long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.where("friends", "userId", userId)) {
            JsonObject friend = s.user(Store.lng(f, "friendId"));
            if (friend != null) {
                out.add(friend);
            }
        }
        return out;
    }

    private static boolean inTab(JsonObject friend, int status) {
        if (status == STATUS_DELEGATE) {
            return Store.isDelegate(friend);
        }
        if (status == STATUS_MEMBER) {
            return !Store.isDelegate(friend);
        }
        return true;
    }

    /**
     * RespFriends: one page {totalPage, items[{userId, name, nickName, phone, headPicture,
     * remarkName = the user's remark on the friend}]}. Without a search text the list is the tab of
     * status (0 delegates, 1 members, anything else everyone); with a search text (phoneOrName,
     * which the search screen sends URL-encoded once more) every friend whose name, nick name,
     * phone or remark contains it is listed, whatever the status.
     */
    private static JsonObject friends(Call c) {
        Store s = c.store;
        long me = c.userId();
        int status = c.integer("status", -1);
        String text = c.text("phoneOrName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject friend : friendsOf(s, me)) {
            long id = Store.lng(friend, "id");
            String remark = s.remarkOf(me, id);
            JsonObject o = new JsonObject();
            o.addProperty("userId", id);
            o.addProperty("name", Store.str(friend, "name"));
            o.addProperty("nickName", Store.str(friend, "nickName"));
            o.addProperty("phone", Store.str(friend, "phone"));
            o.addProperty("headPicture", Store.str(friend, "headPicture"));
            o.addProperty("remarkName", remark);
            boolean listed = text == null
                    ? inTab(friend, status)
                    : Store.contains(o, text, "name", "nickName", "phone", "remarkName");
            if (listed) {
                rows.add(o);
            }
        }
        return Reply.ok(Reply.page(c, rows));
    }

    /**
     * RespFriendsums: {delegate, member} = how many of the user's friends are in each tab (the
     * status the app sends is the tab it starts on; both counts are answered).
     */
    private static JsonObject friendSums(Call c) {
        int delegate = 0;
        int member = 0;
        for (JsonObject friend : friendsOf(c.store, c.userId())) {
            if (Store.isDelegate(friend)) {
                delegate++;
            } else {
                member++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("delegate", delegate);
        data.addProperty("member", member);
        return Reply.ok(data);
    }

    /**
     * Body ReqRemark {remark, userId}: sets (or replaces) the logged-in user's remark on that
     * person (a user or a customer).
     */
    private static JsonObject remark(Call c) {
        Store s = c.store;
        String remark = c.str("remark");
        remark = remark == null ? null : remark.trim();
        if (Store.isEmpty(remark)) {
            throw new Call.BadRequest("输入备注名");
        }
        long target = c.lng("userId", 0L);
        if (s.user(target) == null && s.find("customers", "id", target) == null) {
            throw new Call.BadRequest("备注对象不存在");
        }
        long me = c.userId();
        for (JsonObject r : s.where("remarks", "userId", me)) {
            if (Store.lng(r, "targetId") == target) {
                r.addProperty("remark", remark);
                return Reply.ok("修改备注成功");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", me);
        row.addProperty("targetId", target);
        row.addProperty("remark", remark);
        s.insert("remarks", row);
        return Reply.ok("修改备注成功");
    }
}
