/*
 * Stands in for the app's backend (stub server): 我的团队 (MyTeamActivity), the team member list
 * (MyTeamDetailFragment) and one member's page (TeamMemberActivity). A user's team is everyone
 * below the user (users.superiorId); the team's name is the seed's teams row the user leads. Every
 * count, list and sum is computed from the users, teams, remarks and performance rows; a user sees
 * only their own team (the user and the people below).
 */
package com.peltalin.stub.server;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class TeamHandlers {

    /** status of the member list: everyone of the level. */
    static final int STATUS_ALL = 0;
    /** status of the member list: those who have people below them. */
    static final int STATUS_WITH_SUBORDINATES = 1;
    /** status of the member list: those who have no one below them. */
    static final int STATUS_WITHOUT_SUBORDINATES = 2;

    private TeamHandlers() {
    }

    static void register(Router r) {
        r.get("v1.0/yylm_myteam/YylmMyTeamNumber", TeamHandlers::team);
        r.get("v1.0/yylm_myteam/teamInfo/{currentPage}/{pageSize}", TeamHandlers::members);
        r.get("v1.0/yylm_myteam/teamUserInfo", TeamHandlers::member);
    }

    /** The person asked for (the query's id, the logged-in user when it is 0), if within the user's team. */
    private static JsonObject inTeam(Call c, String key) {
        long id = c.lng(key, 0L);
        long me = c.userId();
        if (id == 0L || id == me) {
            return c.user;
        }
        for (JsonObject u : c.store.downline(me)) {
            if (Store.lng(u, "id") == id) {
                return u;
            }
        }
        throw new Call.BadRequest("无权查看该成员");
    }

    /** The levels held below the user, highest first: {roleNumber, underName "下级"+level, underNumber}. */
    private static List<JsonObject> levelsBelow(Store s, List<JsonObject> downline) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> roles = s.roles();
        for (int i = roles.size() - 1; i >= 0; i--) {
            String role = Store.str(roles.get(i), "roleNumber");
            int n = 0;
            for (JsonObject u : downline) {
                if (role.equals(Store.str(u, "roleNumber"))) {
                    n++;
                }
            }
            if (n > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("roleNumber", role);
                o.addProperty("underName", "下级" + Store.str(roles.get(i), "name"));
                o.addProperty("underNumber", n);
                out.add(o);
            }
        }
        return out;
    }

    /**
     * RespTeam: one cell per level held in the person's team, each with the team's name (the teams
     * row the person leads) and size {teamName, teamNumber, roleNumber, underName, underNumber};
     * data null when no one is below the person.
     */
    private static JsonObject team(Call c) {
        Store s = c.store;
        JsonObject who = inTeam(c, "userId");
        List<JsonObject> downline = s.downline(Store.lng(who, "id"));
        if (downline.isEmpty()) {
            return Reply.ok(JsonNull.INSTANCE);
        }
        JsonObject led = s.find("teams", "leaderId", Store.lng(who, "id"));
        List<JsonObject> cells = levelsBelow(s, downline);
        for (JsonObject cell : cells) {
            cell.addProperty("teamName", led == null ? null : Store.str(led, "name"));
            cell.addProperty("teamNumber", downline.size());
        }
        return Reply.ok(Reply.array(cells));
    }

    /**
     * RespTeamUserInfo: one page {totalPage, items} of the people below delegateId holding level
     * ruleNumber, nearest first, filtered by status (0 all, 1 with people below them, 2 without).
     * Each item: {userId, name, nickName, remarkName (the user's remark), headPicture, phone,
     * province, city, area, finishWork = their performance, finishRate = finishWork / goalWork}.
     */
    private static JsonObject members(Call c) {
        Store s = c.store;
        JsonObject who = inTeam(c, "delegateId");
        String level = c.str("ruleNumber");
        int status = c.integer("status", STATUS_ALL);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : s.downline(Store.lng(who, "id"))) {
            boolean leads = !s.subordinates(Store.lng(u, "id")).isEmpty();
            if (!String.valueOf(level).equals(Store.str(u, "roleNumber"))
                    || status == STATUS_WITH_SUBORDINATES && !leads
                    || status == STATUS_WITHOUT_SUBORDINATES && leads) {
                continue;
            }
            JsonObject o = person(s, c.userId(), u);
            o.addProperty("province", Store.str(u, "province"));
            o.addProperty("city", Store.str(u, "city"));
            o.addProperty("area", Store.str(u, "area"));
            rows.add(o);
        }
        return Reply.ok(Reply.page(c, rows));
    }

    /**
     * RespTeamDetail: {user: the person (as in the member list, plus roleName, address, age,
     * joinDate, goalWork, card), count: the levels held below the person as in 我的团队}.
     */
    private static JsonObject member(Call c) {
        Store s = c.store;
        JsonObject who = inTeam(c, "userId");
        JsonObject user = person(s, c.userId(), who);
        for (String key : new String[] {"address", "province", "city", "area", "card"}) {
            user.addProperty(key, Store.str(who, key));
        }
        user.addProperty("roleName", s.roleName(Store.str(who, "roleNumber")));
        user.addProperty("age", Store.integer(who, "age"));
        user.addProperty("joinDate", Store.time(who, "joinDate"));
        user.addProperty("goalWork", Store.dbl(who, "goalWork"));
        JsonObject data = new JsonObject();
        data.add("user", user);
        data.add("count", Reply.array(levelsBelow(s, s.downline(Store.lng(who, "id")))));
        return Reply.ok(data);
    }

    private static JsonObject person(Store s, long me, JsonObject u) {
        long id = Store.lng(u, "id");
        double finish = s.performanceOf(id);
        double goal = Store.dbl(u, "goalWork");
        JsonObject o = new JsonObject();
        o.addProperty("userId", id);
        o.addProperty("name", Store.str(u, "name"));
        o.addProperty("nickName", Store.str(u, "nickName"));
        o.addProperty("remarkName", id == me ? null : s.remarkOf(me, id));
        o.addProperty("headPicture", Store.str(u, "headPicture"));
        o.addProperty("phone", Store.str(u, "phone"));
        o.addProperty("finishWork", finish);
        o.addProperty("finishRate", goal > 0 ? Store.round(finish / goal, 4) : 0d);
        return o;
    }
}
