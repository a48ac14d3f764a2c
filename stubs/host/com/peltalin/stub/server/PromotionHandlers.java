/*
 * Stands in for the app's backend (stub server): 我的推广 (PromotionActivity, RankingActivity,
 * PromotionResultActivity with PromotionFragment and PromotionGoodsFragment, PromotionLevelActivity,
 * PromotionRewardActivity), on the crm host's v1.0/generalize/... paths. Everything is computed
 * from the seed's "promotions" rows {userId = promoter, promotedId = a user or a customer,
 * roleNumber = the promoted person's level when promoted}, the "promotionLevels" rows {key = the
 * people tab's row, levelNumber, name} and the "promotionRewards" rows {userId = promoter,
 * promotedId, consumptionType, money, updateType 1 added / 0 taken back, createTime}
 * (stubs/data/seed-promotion.json). A reward is 10% of the money spent (the rule the reward screen
 * states) and stays frozen for FREEZE_DAYS after its createTime.
 */
package com.peltalin.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PromotionHandlers {

    /** Share of the money spent that the promoter gets as reward. */
    static final double REWARD_RATE = 0.10;
    /** Days a reward stays frozen before it is settled. */
    static final int FREEZE_DAYS = 15;
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** type of the people list: members, delegates, people who bought in the mall. */
    static final int TYPE_MEMBER = 1;
    static final int TYPE_DELEGATE = 2;
    static final int TYPE_BUYER = 3;

    /** type of the reward list: frozen, settled (anything else: all). */
    static final int REWARD_LOCKED = 0;
    static final int REWARD_SETTLED = 1;

    private PromotionHandlers() {
    }

    static void register(Router r) {
        r.get("v1.0/generalize/money", PromotionHandlers::money);
        r.get("v1.0/generalize/money/sum", PromotionHandlers::moneySum);
        r.get("v1.0/generalize/money/list/", PromotionHandlers::moneyList);
        r.get("v1.0/generalize/rank", PromotionHandlers::rank);
        r.get("v1.0/generalize/people/sum", PromotionHandlers::peopleSum);
        r.get("v1.0/generalize/peopleCount", PromotionHandlers::peopleCount);
        r.get("v1.0/generalize/user/", PromotionHandlers::users);
    }

    // ------------------------------------------------------------------ people

    /** The people the user promoted, most recently promoted first. */
    private static List<JsonObject> promotedBy(Store s, long userId) {
        List<JsonObject> rows = s.where("promotions", "userId", userId);
        rows.sort(Comparator.comparingLong((JsonObject p) -> Store.time(p, "createTime")).reversed());
        return rows;
    }

    /** The promoted person's own row: a user, else a customer (null when neither is known). */
    private static JsonObject person(Store s, long id) {
        JsonObject u = s.user(id);
        return u != null ? u : s.find("customers", "id", id);
    }

    /** The promoted person's level: a user's current role, else the level the promotion recorded. */
    private static String levelOf(Store s, JsonObject promotion) {
        JsonObject u = s.user(Store.lng(promotion, "promotedId"));
        return u != null ? Store.str(u, "roleNumber") : Store.str(promotion, "roleNumber");
    }

    private static String levelName(Store s, String levelNumber) {
        JsonObject level = s.find("promotionLevels", "levelNumber", levelNumber);
        return level != null ? Store.str(level, "name") : s.roleName(levelNumber);
    }

    private static boolean isDelegateLevel(String levelNumber) {
        return levelNumber != null && levelNumber.startsWith("3");
    }

    /** Whether the promoted person has bought in the mall (has an order as a customer). */
    private static boolean bought(Store s, long personId) {
        return !s.where("orders", "customerId", personId).isEmpty();
    }

    /**
     * RespGeneralizePeople: delegateCount / memberCount = the promoted people holding a delegate /
     * member level, mallUser = those who bought, levelNumber = the user's own role.
     */
    private static JsonObject peopleSum(Call c) {
        Store s = c.store;
        int delegates = 0;
        int members = 0;
        int buyers = 0;
        for (JsonObject p : promotedBy(s, c.userId())) {
            if (isDelegateLevel(levelOf(s, p))) {
                delegates++;
            } else {
                members++;
            }
            if (bought(s, Store.lng(p, "promotedId"))) {
                buyers++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("delegateCount", delegates);
        data.addProperty("memberCount", members);
        data.addProperty("mallUser", buyers);
        data.addProperty("levelNumber", Store.str(c.user, "roleNumber"));
        return Reply.ok(data);
    }

    /** RespPeopleCount: per promotion level (area, service, jiGou, vip, ...) {count, levelNumber}. */
    private static JsonObject peopleCount(Call c) {
        Store s = c.store;
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject p : promotedBy(s, c.userId())) {
            counts.merge(levelOf(s, p), 1, Integer::sum);
        }
        JsonObject data = new JsonObject();
        for (JsonObject level : s.rows("promotionLevels")) {
            String number = Store.str(level, "levelNumber");
            JsonObject o = new JsonObject();
            o.addProperty("count", counts.getOrDefault(number, 0));
            o.addProperty("levelNumber", number);
            data.add(Store.str(level, "key"), o);
        }
        return Reply.ok(data);
    }

    /**
     * RespGeneralizeUser: one page of the promoted people of a type (1 members, 2 delegates, 3
     * buyers; any other type none), of one level when level is given: {roleNumber, userId,
     * headPortrait, nickName, name, remarkName = the user's remark, registerDate (millis),
     * levelName}.
     */
    private static JsonObject users(Call c) {
        Store s = c.store;
        long me = c.userId();
        int type = c.integer("type", 0);
        String level = c.text("level");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : promotedBy(s, me)) {
            long id = Store.lng(p, "promotedId");
            String number = levelOf(s, p);
            boolean listed = type == TYPE_BUYER ? bought(s, id)
                    : type == TYPE_DELEGATE ? isDelegateLevel(number)
                    : type == TYPE_MEMBER && !isDelegateLevel(number);
            if (!listed || (level != null && !level.equals(number))) {
                continue;
            }
            JsonObject person = person(s, id);
            JsonObject o = new JsonObject();
            o.addProperty("roleNumber", number);
            o.addProperty("userId", id);
            o.addProperty("headPortrait", Store.str(person, "headPicture"));
            o.addProperty("nickName", Store.str(person, "nickName"));
            o.addProperty("name", person == null ? Store.str(p, "promotedName") : Store.str(person, "name"));
            o.addProperty("remarkName", s.remarkOf(me, id));
            long registered = person == null ? 0L
                    : Store.time(person, s.user(id) != null ? "joinDate" : "registerDate");
            o.addProperty("registerDate", registered);
            o.addProperty("levelName", levelName(s, number));
            rows.add(o);
        }
        return Reply.ok(Reply.page(c, rows));
    }

    /**
     * RespRank: everyone who promoted someone, most promoted people first (ties: lower user id
     * first): {nickName, counts}.
     */
    private static JsonObject rank(Call c) {
        Store s = c.store;
        Map<Long, Integer> counts = new LinkedHashMap<>();
        for (JsonObject p : s.rows("promotions")) {
            counts.merge(Store.lng(p, "userId"), 1, Integer::sum);
        }
        List<Map.Entry<Long, Integer>> ranked = new ArrayList<>(counts.entrySet());
        ranked.sort(Comparator.comparing((Map.Entry<Long, Integer> e) -> -e.getValue())
                .thenComparing(Map.Entry::getKey));
        JsonArray data = new JsonArray();
        for (Map.Entry<Long, Integer> e : ranked) {
            JsonObject u = s.user(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("nickName", u == null ? null : Store.str(u, "nickName"));
            o.addProperty("counts", e.getValue());
            data.add(o);
        }
        return Reply.ok(data);
    }

    // ------------------------------------------------------------------ rewards

    private static double reward(JsonObject r) {
        return Store.round(Store.dbl(r, "money") * REWARD_RATE, 2);
    }

    /** The reward as it counts in a balance: added, taken back, or nothing for another type. */
    private static double signedReward(JsonObject r) {
        int updateType = Store.integer(r, "updateType");
        return updateType == 1 ? reward(r) : updateType == 0 ? -reward(r) : 0d;
    }

    private static long settleTime(JsonObject r) {
        return Store.time(r, "createTime") + FREEZE_DAYS * DAY_MS;
    }

    private static boolean settled(Store s, JsonObject r) {
        return settleTime(r) <= s.now();
    }

    /** RespGeneralize: generalizeMoney = the user's reward balance (all records). */
    private static JsonObject money(Call c) {
        double sum = 0;
        for (JsonObject r : c.store.where("promotionRewards", "userId", c.userId())) {
            sum += signedReward(r);
        }
        JsonObject data = new JsonObject();
        data.addProperty("generalizeMoney", Store.round(sum, 2));
        return Reply.ok(data);
    }

    private static JsonObject amount(double value) {
        JsonObject o = new JsonObject();
        o.addProperty("generalizeMoney", Store.round(value, 2));
        return o;
    }

    /** RespGeneralizeMoney: sumMoney (all), lockMoney (frozen), money (settled), each {generalizeMoney}. */
    private static JsonObject moneySum(Call c) {
        Store s = c.store;
        double sum = 0;
        double locked = 0;
        for (JsonObject r : s.where("promotionRewards", "userId", c.userId())) {
            sum += signedReward(r);
            if (!settled(s, r)) {
                locked += signedReward(r);
            }
        }
        JsonObject data = new JsonObject();
        data.add("sumMoney", amount(sum));
        data.add("lockMoney", amount(locked));
        data.add("money", amount(sum - locked));
        return Reply.ok(data);
    }

    /**
     * RespGeneralizeList: one page of the user's reward records of a type (0 frozen, 1 settled,
     * else all), newest first: {roleNumber, userId, nickName, name, remarkName, delegateName /
     * memberName = the person's level name (delegate or member), consumptionType, updateType,
     * generalizeMoney, money, createTime, sumType = settled, sumTime = when it settles (millis)}.
     */
    private static JsonObject moneyList(Call c) {
        Store s = c.store;
        long me = c.userId();
        int type = c.integer("type", -1);
        List<JsonObject> records = s.where("promotionRewards", "userId", me);
        records.sort(Comparator.comparingLong((JsonObject r) -> Store.time(r, "createTime")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : records) {
            boolean isSettled = settled(s, r);
            if ((type == REWARD_LOCKED && isSettled) || (type == REWARD_SETTLED && !isSettled)) {
                continue;
            }
            long id = Store.lng(r, "promotedId");
            JsonObject person = person(s, id);
            String number = null;
            for (JsonObject p : promotedBy(s, me)) {
                if (Store.lng(p, "promotedId") == id) {
                    number = levelOf(s, p);
                }
            }
            String name = levelName(s, number);
            JsonObject o = new JsonObject();
            o.addProperty("roleNumber", number);
            o.addProperty("userId", id);
            o.addProperty("nickName", Store.str(person, "nickName"));
            o.addProperty("name", Store.str(person, "name"));
            o.addProperty("remarkName", s.remarkOf(me, id));
            o.addProperty("delegateName", isDelegateLevel(number) ? name : null);
            o.addProperty("memberName", isDelegateLevel(number) ? null : name);
            o.addProperty("consumptionType", Store.str(r, "consumptionType"));
            o.addProperty("updateType", Store.integer(r, "updateType"));
            o.addProperty("generalizeMoney", reward(r));
            o.addProperty("money", Store.dbl(r, "money"));
            o.addProperty("createTime", Store.time(r, "createTime"));
            o.addProperty("sumType", isSettled);
            o.addProperty("sumTime", settleTime(r));
            rows.add(o);
        }
        return Reply.ok(Reply.page(c, rows));
    }
}
