/*
 * Stands in for the app's backend (stub server): the qualified area (代表资格) — a user's level
 * changes (我的级别变动: CustomerHandlers' levelChange), the level changes below the user (我的下级级别变动), the delegates above
 * the user (我的上级变动) and their history (LevelHisActivity): the superiors the logged-in user has
 * had, and the level changes of the people above the user. Every row is computed from the seeded
 * and posted users, superiorChanges and roleChanges.
 */
package com.peltalin.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class QualifiedHandlers {

    private QualifiedHandlers() {
    }

    static void register(Router r) {
        r.get("v1.0/crm_myupdelegate/memberChangeInfo", QualifiedHandlers::memberChangeInfo);
        r.get("v1.0/crm_myupdelegate/updeleteChangeInfo", QualifiedHandlers::updelegateChangeInfo);
        r.get("v1.0/crm_myupdelegate/getDownInfo", QualifiedHandlers::downInfo);
        r.get("v1.0/crm_levelchange/myUpdelegate", QualifiedHandlers::myUpdelegate);
    }

    /**
     * RespDownInfo: the people below the user whose level changed, latest change first: {userId,
     * avatar, nickName, name, remarkName, mobile, memberName (a member's level) or delegateName
     * (a delegate's role), time = the latest change}.
     */
    private static JsonObject downInfo(Call c) {
        Store s = c.store;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sub : s.downline(c.userId())) {
            long time = 0;
            for (JsonObject change : s.where("roleChanges", "userId", Store.lng(sub, "id"))) {
                time = Math.max(time, Store.time(change, "time"));
            }
            if (time == 0) {
                continue;
            }
            JsonObject o = person(sub);
            String role = Store.str(sub, "roleNumber");
            o.addProperty("userId", Store.lng(sub, "id"));
            o.addProperty("remarkName", s.remarkOf(c.userId(), Store.lng(sub, "id")));
            o.addProperty("mobile", Store.str(sub, "phone"));
            o.addProperty(Store.isDelegate(sub) ? "delegateName" : "memberName", s.roleName(role));
            o.addProperty("time", time);
            out.add(o);
        }
        out.sort((a, b) -> Long.compare(Store.lng(b, "time"), Store.lng(a, "time")));
        return Reply.ok(Reply.array(out));
    }

    /**
     * RespUpdelegate: the people above the user, direct superior first: {userId, status = their
     * role number, headPicture, nickName, name, remarkName, roleName, serviceDate = whole years
     * they have stood above the user (the direct superior since the last superior change)}.
     */
    private static JsonObject myUpdelegate(Call c) {
        Store s = c.store;
        long since = Store.time(c.user, "joinDate");
        for (JsonObject change : s.where("superiorChanges", "userId", c.userId())) {
            since = Math.max(since, Store.time(change, "time"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject up : s.uplines(c.userId())) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", Store.lng(up, "id"));
            o.addProperty("status", Store.str(up, "roleNumber"));
            o.addProperty("headPicture", Store.str(up, "headPicture"));
            o.addProperty("nickName", Store.str(up, "nickName"));
            o.addProperty("name", Store.str(up, "name"));
            o.addProperty("remarkName", s.remarkOf(c.userId(), Store.lng(up, "id")));
            o.addProperty("roleName", s.roleName(Store.str(up, "roleNumber")));
            o.addProperty("serviceDate", (int) ((s.now() - since) / (365.25 * 24 * 3600 * 1000)));
            out.add(o);
            since = Store.time(c.user, "joinDate");
        }
        return Reply.ok(Reply.array(out));
    }

    /**
     * RespChangeInfo: the user's superiors over time, newest first. The first superior (the one
     * before the earliest change, else the current one) counts from the user's joinDate; each
     * superiorChanges row of the user adds the new superior at its time. Each row: {avatar,
     * roleName = the superior's level at that time, nickName, name, changeReason, changeDate}.
     */
    private static JsonObject memberChangeInfo(Call c) {
        Store s = c.store;
        long id = c.userId();
        List<JsonObject> changes = s.where("superiorChanges", "userId", id);
        changes.sort((a, b) -> Long.compare(Store.time(a, "time"), Store.time(b, "time")));
        List<JsonObject> out = new ArrayList<>();
        long first = changes.isEmpty() ? Store.lng(c.user, "superiorId") : Store.lng(changes.get(0), "fromSuperiorId");
        if (first != 0 && s.user(first) != null) {
            long joined = Store.time(c.user, "joinDate");
            out.add(row(s, s.user(first), joined, "成为您的上级"));
        }
        for (JsonObject change : changes) {
            JsonObject to = s.user(Store.lng(change, "toSuperiorId"));
            if (to == null) {
                continue;
            }
            String reason = Store.str(change, "reason");
            String text = "上级变更为" + Store.displayName(to) + (Store.isEmpty(reason) ? "" : "：" + reason);
            out.add(row(s, to, Store.time(change, "time"), text));
        }
        newestFirst(out);
        return Reply.ok(Reply.array(out));
    }

    /**
     * RespChangeInfo: the level changes (roleChanges, seeded and posted upgrades) of the people
     * above the user, newest first: {avatar, roleName = the new level, nickName, name,
     * changeReason "由X晋升为Y" / "由X降为Y", changeDate}.
     */
    private static JsonObject updelegateChangeInfo(Call c) {
        Store s = c.store;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject up : s.uplines(c.userId())) {
            for (JsonObject change : s.where("roleChanges", "userId", Store.lng(up, "id"))) {
                String from = Store.str(change, "fromRole");
                String to = Store.str(change, "toRole");
                String verb = s.roleIndex(to) >= s.roleIndex(from) ? "晋升为" : "降为";
                JsonObject o = person(up);
                o.addProperty("roleName", s.roleName(to));
                o.addProperty("changeReason", "由" + s.roleName(from) + verb + s.roleName(to));
                o.addProperty("changeDate", Store.time(change, "time"));
                out.add(o);
            }
        }
        newestFirst(out);
        return Reply.ok(Reply.array(out));
    }

    private static JsonObject row(Store s, JsonObject superior, long time, String reason) {
        JsonObject o = person(superior);
        o.addProperty("roleName", s.roleName(roleAt(s, superior, time)));
        o.addProperty("changeReason", reason);
        o.addProperty("changeDate", time);
        return o;
    }

    private static JsonObject person(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("avatar", Store.str(u, "headPicture"));
        o.addProperty("nickName", Store.str(u, "nickName"));
        o.addProperty("name", Store.str(u, "name"));
        return o;
    }

    /** A user's level at a time: the fromRole of the first level change after it, else the current one. */
    static String roleAt(Store s, JsonObject user, long time) {
        JsonObject next = null;
        for (JsonObject change : s.where("roleChanges", "userId", Store.lng(user, "id"))) {
            long t = Store.time(change, "time");
            if (t > time && (next == null || t < Store.time(next, "time"))) {
                next = change;
            }
        }
        return next != null ? Store.str(next, "fromRole") : Store.str(user, "roleNumber");
    }

    private static void newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> Long.compare(Store.lng(b, "changeDate"), Store.lng(a, "changeDate")));
    }
}
