/*
 * Stands in for the app's backend (stub server): the alliance tab (AlliancesFragment) — star teams
 * and star customers of the logged-in user's alliance, ranked by summed performance / orders.
 */
package com.peltalin.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class AllianceHandlers {

    /** How many stars a list shows. */
    static final int STARS = 10;

    private AllianceHandlers() {
    }

    static void register(Router r) {
        r.get("v1.0/crm_mystarteam/getStarTeam", AllianceHandlers::starTeams);
        r.get("v1.0/crm_mystarcustomer/getStarCust", AllianceHandlers::starCustomers);
    }

    /**
     * RespStarTeam: the teams led by people below the user, best team performance (leader plus
     * everyone under the leader) first: {avatar, nickName = leader, name = team name, remarkName =
     * the user's remark on the leader, userId = leader}.
     */
    private static JsonObject starTeams(Call c) {
        final Store s = c.store;
        Set<Long> below = new HashSet<>();
        for (JsonObject u : s.downline(c.userId())) {
            below.add(Store.lng(u, "id"));
        }
        List<Object[]> ranked = new ArrayList<>();
        for (JsonObject team : s.rows("teams")) {
            long leader = Store.lng(team, "leaderId");
            if (below.contains(leader)) {
                ranked.add(new Object[]{team, s.teamPerformance(leader)});
            }
        }
        sort(ranked);
        List<JsonObject> out = new ArrayList<>();
        for (Object[] entry : ranked) {
            if (out.size() == STARS) {
                break;
            }
            JsonObject team = (JsonObject) entry[0];
            long leaderId = Store.lng(team, "leaderId");
            JsonObject leader = s.user(leaderId);
            JsonObject o = new JsonObject();
            o.addProperty("avatar", Store.str(leader, "headPicture"));
            o.addProperty("nickName", Store.str(leader, "nickName"));
            o.addProperty("name", Store.str(team, "name"));
            o.addProperty("remarkName", s.remarkOf(c.userId(), leaderId));
            o.addProperty("userId", leaderId);
            out.add(o);
        }
        return Reply.ok(Reply.array(out));
    }

    /**
     * RespStarCust: the customers of the user and of everyone below, with orders, biggest order
     * total first: {avatar, nickName, remarkName = the user's remark on the customer, userId}.
     */
    private static JsonObject starCustomers(Call c) {
        Store s = c.store;
        Set<Long> owners = new HashSet<>();
        owners.add(c.userId());
        for (JsonObject u : s.downline(c.userId())) {
            owners.add(Store.lng(u, "id"));
        }
        List<Object[]> ranked = new ArrayList<>();
        for (JsonObject customer : s.rows("customers")) {
            if (owners.contains(Store.lng(customer, "ownerId"))) {
                double total = s.orderSum(Store.lng(customer, "id"));
                if (total > 0) {
                    ranked.add(new Object[]{customer, total});
                }
            }
        }
        sort(ranked);
        List<JsonObject> out = new ArrayList<>();
        for (Object[] entry : ranked) {
            if (out.size() == STARS) {
                break;
            }
            JsonObject customer = (JsonObject) entry[0];
            long id = Store.lng(customer, "id");
            JsonObject o = new JsonObject();
            o.addProperty("avatar", Store.str(customer, "headPicture"));
            o.addProperty("nickName", Store.isEmpty(Store.str(customer, "nickName"))
                    ? Store.str(customer, "name") : Store.str(customer, "nickName"));
            o.addProperty("remarkName", s.remarkOf(c.userId(), id));
            o.addProperty("userId", id);
            out.add(o);
        }
        return Reply.ok(Reply.array(out));
    }

    /** Biggest amount first; equal amounts by id. */
    private static void sort(List<Object[]> ranked) {
        ranked.sort((a, b) -> {
            int byAmount = Double.compare((Double) b[1], (Double) a[1]);
            return byAmount != 0 ? byAmount
                    : Long.compare(Store.lng((JsonObject) a[0], "id"), Store.lng((JsonObject) b[0], "id"));
        });
    }
}
