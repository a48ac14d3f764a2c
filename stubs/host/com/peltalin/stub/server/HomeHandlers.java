/*
 * Stands in for the app's backend (stub server): the home tab (BenefitFragment, MBenefitFragment)
 * and InfoPerfectActivity — user detail, page info, role upgrade, promotion result, superiors.
 * Every figure is summed from the logged-in user's seeded and posted records.
 */
package com.peltalin.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class HomeHandlers {

    private HomeHandlers() {
    }

    static void register(Router r) {
        r.get("v1.0/share_details/selectUserDetail", HomeHandlers::userDetail);
        r.get("v1.0/share_details/userHomePageInfo", HomeHandlers::userPageInfo);
        r.get("v1.0/share_details/perfectInfo", HomeHandlers::perfectInfo);
        r.get("v1.0/share_details/changeRole", HomeHandlers::changeRole);
        r.get("v1.0/generalize/result", HomeHandlers::generalizeResult);
        r.get("v1.0/mysuperior", HomeHandlers::mySuperior);
    }

    /** A user without access to the alliance gets data null (the app then shuts the home). */
    private static boolean hasAccess(JsonObject user) {
        return Store.bool(user, "access", true);
    }

    /**
     * RespBenefit: data.userInfo{finishOpinion = performance / goal (0..1), goodOpinion = good
     * evaluations / evaluations received (0..1), maiBao / tongBao = the user's share records of that
     * type, finishPerformance = the user's summed performance, roleNumber, province, city, area}.
     */
    private static JsonObject userDetail(Call c) {
        JsonObject u = c.user;
        if (!hasAccess(u)) {
            return Reply.envelope(403, "无权限进入益业联盟", JsonNull.INSTANCE);
        }
        long id = c.userId();
        Store s = c.store;
        double performance = s.performanceOf(id);
        double goal = Store.dbl(u, "goalWork");
        int good = 0;
        List<JsonObject> evaluations = s.where("evaluations", "toUserId", id);
        for (JsonObject e : evaluations) {
            if (Store.integer(e, "evaluationType") == 1) {
                good++;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("finishOpinion", goal > 0 ? Store.round(Math.min(1d, performance / goal), 4) : 0d);
        info.addProperty("goodOpinion", evaluations.isEmpty() ? 0d : Store.round((double) good / evaluations.size(), 4));
        info.addProperty("maiBao", s.shareSum(id, "maibao"));
        info.addProperty("tongBao", s.shareSum(id, "tongbao"));
        info.addProperty("finishPerformance", performance);
        info.addProperty("roleNumber", Store.str(u, "roleNumber"));
        info.addProperty("province", Store.str(u, "province"));
        info.addProperty("city", Store.str(u, "city"));
        info.addProperty("area", Store.str(u, "area"));
        JsonObject data = new JsonObject();
        data.add("userInfo", info);
        return Reply.ok(data);
    }

    /**
     * RespUserPageInfo: data{uproles = the delegate levels [{roleNumber, performance}] where
     * performance is the sum needed to reach that level, role = the user's role number, myper = the user's
     * summed performance, levelName = the role's name}.
     */
    private static JsonObject userPageInfo(Call c) {
        JsonObject u = c.user;
        if (!hasAccess(u)) {
            return Reply.envelope(403, "无权限进入益业联盟", JsonNull.INSTANCE);
        }
        JsonArray uproles = new JsonArray();
        for (JsonObject role : c.store.roles()) {
            if (Store.dbl(role, "performance") <= 0) {
                continue; // the entry level needs nothing to reach
            }
            JsonObject o = new JsonObject();
            o.addProperty("roleNumber", Store.str(role, "roleNumber"));
            o.addProperty("performance", Store.dbl(role, "performance"));
            uproles.add(o);
        }
        String roleNumber = Store.str(u, "roleNumber");
        JsonObject data = new JsonObject();
        data.add("uproles", uproles);
        data.addProperty("role", roleNumber);
        data.addProperty("myper", c.store.performanceOf(c.userId()));
        data.addProperty("levelName", c.store.roleName(roleNumber));
        return Reply.ok(data);
    }

    /**
     * RespPerfectInfo for ?number=&type=: what upgrading to that level brings. A level k steps up
     * (渠道机构 1, 服务代表 2, 区域代表 3) reaches k-1 tiers of the people under the user: customers =
     * how many more customers the user and those tiers own than at the current level (a member
     * counts none), delegates = how many more people those tiers hold; superior = the nearest one
     * above who still outranks the new level, else 暂无. The type must be the user's (1 = member
     * upgrading, 2 = delegate upgrading) and the level above the current one, as for changeRole.
     */
    private static JsonObject perfectInfo(Call c) {
        Store s = c.store;
        JsonObject refused = upgradeRefused(c);
        if (refused != null) {
            return refused;
        }
        int target = s.roleIndex(c.str("number"));
        int now = s.roleIndex(Store.str(c.user, "roleNumber"));
        long id = c.userId();
        String superior = "暂无";
        for (JsonObject up : s.uplines(id)) {
            if (s.roleIndex(Store.str(up, "roleNumber")) > target) {
                superior = Store.displayName(up);
                break;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("customers", reachedCustomers(s, id, target) - reachedCustomers(s, id, now));
        data.addProperty("delegates", tiers(s, id, target - 1).size() - tiers(s, id, now - 1).size());
        data.addProperty("superior", superior);
        return Reply.ok(data);
    }

    /** The people up to the given number of tiers under the user. */
    private static List<JsonObject> tiers(Store s, long userId, int depth) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> tier = s.subordinates(userId);
        for (int i = 0; i < depth && !tier.isEmpty(); i++) {
            out.addAll(tier);
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject u : tier) {
                next.addAll(s.subordinates(Store.lng(u, "id")));
            }
            tier = next;
        }
        return out;
    }

    /** Customers owned by the user and the tiers a level of that index reaches (none for a member). */
    private static int reachedCustomers(Store s, long userId, int level) {
        if (level <= 0) {
            return 0;
        }
        int n = s.where("customers", "ownerId", userId).size();
        for (JsonObject u : tiers(s, userId, level - 1)) {
            n += s.where("customers", "ownerId", Store.lng(u, "id")).size();
        }
        return n;
    }

    /**
     * Why an upgrade to ?number= with ?type= can't be: the level doesn't exist, the type isn't the
     * user's (1 = member upgrading, 2 = delegate upgrading) or the level isn't above the current
     * one; null when it can.
     */
    private static JsonObject upgradeRefused(Call c) {
        Store s = c.store;
        int target = s.roleIndex(c.str("number"));
        if (target < 0) {
            return Reply.fail(400, "升级等级不存在");
        }
        String current = Store.str(c.user, "roleNumber");
        if (c.integer("type", 0) != (current != null && current.startsWith("100") ? 1 : 2)) {
            return Reply.fail(400, "升级类型不符");
        }
        if (target <= s.roleIndex(current)) {
            return Reply.fail(400, "您已是" + s.roleName(current) + "，无需升级");
        }
        return null;
    }

    /**
     * RespChangeRole for ?number=&type=: moves the user up to that level when the level is above
     * the current one, type matches the user (1 = member upgrading, 2 = delegate upgrading) and
     * the user's summed performance reaches the target level's threshold. The change is stored
     * (users.roleNumber, table roleChanges) and shows in every later answer.
     */
    private static JsonObject changeRole(Call c) {
        Store s = c.store;
        JsonObject u = c.user;
        String number = c.str("number");
        int type = c.integer("type", 0);
        JsonObject refused = upgradeRefused(c);
        if (refused != null) {
            return refused;
        }
        int target = s.roleIndex(number);
        String current = Store.str(u, "roleNumber");
        double needed = Store.dbl(s.roles().get(target), "performance");
        double mine = s.performanceOf(c.userId());
        if (mine < needed) {
            return Reply.fail(400, "业绩未达到" + s.roleName(number) + "升级条件，还差 "
                    + Store.round(needed - mine, 2));
        }
        JsonObject change = new JsonObject();
        change.addProperty("id", s.nextId("roleChanges"));
        change.addProperty("userId", c.userId());
        change.addProperty("fromRole", current);
        change.addProperty("toRole", number);
        change.addProperty("type", type);
        change.addProperty("time", s.now());
        s.insert("roleChanges", change);
        u.addProperty("roleNumber", number);
        return Reply.ok("升级成功，您已成为" + s.roleName(number));
    }

    /**
     * RespResult: the user's promotions — peoples/reward this month, tpeoples/treward in total.
     */
    private static JsonObject generalizeResult(Call c) {
        long now = c.store.now();
        int peoples = 0;
        int total = 0;
        double reward = 0;
        double totalReward = 0;
        for (JsonObject p : c.store.where("promotions", "userId", c.userId())) {
            total++;
            totalReward += Store.dbl(p, "reward");
            if (Store.sameMonth(Store.time(p, "createTime"), now)) {
                peoples++;
                reward += Store.dbl(p, "reward");
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("peoples", peoples);
        data.addProperty("tpeoples", total);
        data.addProperty("reward", Store.round(reward, 2));
        data.addProperty("treward", Store.round(totalReward, 2));
        return Reply.ok(data);
    }

    /**
     * RespSuperior: the user's direct superior (type 1, 我的上级; time = when the user came under
     * them: the last superior change, else joining) and the user's referrer (type 0, 我的推荐人: the
     * one whose promotions row names the user; time = that promotion), each where there is one.
     */
    private static JsonObject mySuperior(Call c) {
        Store s = c.store;
        JsonArray list = new JsonArray();
        List<JsonObject> ups = s.uplines(c.userId());
        if (!ups.isEmpty()) {
            list.add(superiorRow(s, ups.get(0), 1, superiorSince(s, c.user)));
        }
        for (JsonObject p : s.where("promotions", "promotedId", c.userId())) {
            JsonObject referrer = s.user(Store.lng(p, "userId"));
            if (referrer != null) {
                list.add(superiorRow(s, referrer, 0, Store.time(p, "createTime")));
            }
        }
        return Reply.ok(list);
    }

    private static JsonObject superiorRow(Store s, JsonObject up, int type, long time) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("userId", Store.lng(up, "id"));
        o.addProperty("nickName", Store.str(up, "nickName"));
        o.addProperty("userName", Store.str(up, "name"));
        o.addProperty("headPicture", Store.str(up, "headPicture"));
        o.addProperty("rolePicture", "http://images.example/role/" + Store.str(up, "roleNumber") + ".png");
        o.addProperty("sex", Store.str(up, "sex"));
        o.addProperty("phone", Store.str(up, "phone"));
        o.addProperty("roleName", s.roleName(Store.str(up, "roleNumber")));
        o.addProperty("province", Store.str(up, "province"));
        o.addProperty("city", Store.str(up, "city"));
        o.addProperty("area", Store.str(up, "area"));
        o.addProperty("age", Store.integer(up, "age"));
        o.addProperty("time", Store.iso(time));
        return o;
    }

    /** When the user came under the current direct superior: the last superior change, else joinDate. */
    private static long superiorSince(Store s, JsonObject user) {
        long since = Store.time(user, "joinDate");
        for (JsonObject change : s.where("superiorChanges", "userId", Store.lng(user, "id"))) {
            since = Math.max(since, Store.time(change, "time"));
        }
        return since;
    }
}
