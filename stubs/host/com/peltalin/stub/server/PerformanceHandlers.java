/*
 * Stands in for the app's backend (stub server): the performance area (业绩查询) — the logged-in
 * user's performance figures of a month, quarter or year, the figures per rule, the paged records
 * by rule and period, one record's document (its order's goods: ShareProfitHandlers), and the changes (deductions)
 * of the user's performance. Every answer is computed from the seeded orders, performance records,
 * rules (seed-performance.json), performanceChanges, customers and evaluations.
 */
package com.peltalin.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

final class PerformanceHandlers {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private PerformanceHandlers() {
    }

    static void register(Router r) {
        r.get("v1.0/perinfo/perstatis", PerformanceHandlers::statistics);
        r.get("v1.0/perinfo/statisPerOrder", PerformanceHandlers::perRule);
        r.get("v1.0/perinfo/peradjust/{currentPage}/{pageSize}", PerformanceHandlers::records);
        r.get("v1.1/perinfo/perSumDetail", PerformanceHandlers::detail);
        r.get("v1.0/performanceChange/performanceChangeInfo", PerformanceHandlers::changes);
    }

    /**
     * Whether a time lies in the period: type 0 = month yearQuarterMonth (1-12), 1 = quarter (1-4),
     * both of the server's current year; 2 = the year yearQuarterMonth. No type matches any time.
     */
    static boolean inPeriod(Store s, long time, int type, int value) {
        if (type < 0) {
            return true;
        }
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(s.now());
        if (type == 2) {
            return t.get(Calendar.YEAR) == value;
        }
        int month = t.get(Calendar.MONTH) + 1;
        boolean inMonths = type == 0 ? month == value : (month + 2) / 3 == value;
        return t.get(Calendar.YEAR) == now.get(Calendar.YEAR) && inMonths;
    }

    /** The user's performance records in the period (and of the rule, when one is given), newest first. */
    private static List<JsonObject> recordsOf(Store s, long userId, String ruleNumber, int type, int value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.where("performance", "userId", userId)) {
            if ((Store.isEmpty(ruleNumber) || ruleNumber.equals(Store.str(p, "ruleNumber")))
                    && inPeriod(s, Store.time(p, "date"), type, value)) {
                out.add(p);
            }
        }
        out.sort((a, b) -> Long.compare(Store.time(b, "date"), Store.time(a, "date")));
        return out;
    }

    private static double sum(List<JsonObject> rows) {
        double sum = 0;
        for (JsonObject p : rows) {
            sum += Store.dbl(p, "amount");
        }
        return Store.round(sum, 2);
    }

    /**
     * RespPerformance for ?type=&yearQuarterMonth=: totalPer = completionPer = the user's records
     * in the period, frozenPer / thawPer = the frozen / settled part of it, count = how many,
     * consumePer = the user's performanceChanges in the period, targetPer = the user's goalWork
     * (a year's goal; a quarter gets a quarter of it, a month a twelfth), completionRate =
     * totalPer / targetPer, ranking = the user's place among all users by total in the period,
     * goodReputationRate = good evaluations received in the period among all received ("80%", or
     * "" when none).
     */
    private static JsonObject statistics(Call c) {
        Store s = c.store;
        int type = c.integer("type", 2);
        int value = c.integer("yearQuarterMonth", 0);
        long id = c.userId();
        List<JsonObject> records = recordsOf(s, id, null, type, value);
        double total = sum(records);
        double frozen = 0;
        for (JsonObject p : records) {
            if (Store.bool(p, "frozen", false)) {
                frozen += Store.dbl(p, "amount");
            }
        }
        double consumed = 0;
        for (JsonObject ch : s.where("performanceChanges", "userId", id)) {
            if (inPeriod(s, Store.time(ch, "date"), type, value)) {
                consumed += Store.dbl(ch, "amount");
            }
        }
        double target = Store.dbl(c.user, "goalWork") / (type == 0 ? 12 : type == 1 ? 4 : 1);
        int ranking = 1;
        for (JsonObject u : s.rows("users")) {
            if (Store.lng(u, "id") != id && sum(recordsOf(s, Store.lng(u, "id"), null, type, value)) > total) {
                ranking++;
            }
        }
        int good = 0;
        int all = 0;
        for (JsonObject e : s.where("evaluations", "toUserId", id)) {
            if (inPeriod(s, Store.time(e, "createTime"), type, value)) {
                all++;
                good += Store.integer(e, "evaluationType") == 1 ? 1 : 0;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalPer", total);
        data.addProperty("completionPer", total);
        data.addProperty("frozenPer", Store.round(frozen, 2));
        data.addProperty("thawPer", Store.round(total - frozen, 2));
        data.addProperty("consumePer", Store.round(consumed, 2));
        data.addProperty("count", records.size());
        data.addProperty("targetPer", Store.round(target, 2));
        data.addProperty("completionRate", target > 0 ? Store.round(total / target, 4) : 0d);
        data.addProperty("ranking", ranking);
        data.addProperty("goodReputationRate", all == 0 ? "" : Math.round(100d * good / all) + "%");
        return Reply.ok(data);
    }

    /**
     * RespPerformanceList: one row per seeded rule {orderType = ruleNumber, ruleName, iconImg,
     * count = the user's records of the rule, perQuantity = their sum}.
     */
    private static JsonObject perRule(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject rule : c.store.rows("rules")) {
            List<JsonObject> records = recordsOf(c.store, c.userId(), Store.str(rule, "ruleNumber"), -1, 0);
            JsonObject o = new JsonObject();
            o.addProperty("orderType", Store.str(rule, "ruleNumber"));
            o.addProperty("ruleName", Store.str(rule, "ruleName"));
            o.addProperty("iconImg", Store.str(rule, "iconImg"));
            o.addProperty("count", records.size());
            o.addProperty("perQuantity", sum(records));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /**
     * RespPerformanceOrder: a page {totalPage, items} of the user's records of ?ruleNumber= (none:
     * every rule) in the period ?type=&yearQuarterMonth=, newest first. Item: {performanceNumber,
     * sum = settled, sumType, sumDate = when the record settles (its date plus the rule's locktime
     * days), the buyer's nickName / name / avatar, contribution = the record's part of its order,
     * adjustmentType 1 (added), achievement = amount, orderTypeName = rule name, createDate}.
     */
    private static JsonObject records(Call c) {
        Store s = c.store;
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : recordsOf(s, c.userId(), c.str("ruleNumber"), c.integer("type", 2), c.integer("yearQuarterMonth", 0))) {
            JsonObject order = s.find("orders", "orderNumber", Store.str(p, "orderNumber"));
            JsonObject buyer = order == null ? null : s.find("customers", "id", Store.str(order, "customerId"));
            JsonObject o = new JsonObject();
            o.addProperty("performanceNumber", number(p));
            o.addProperty("sum", !Store.bool(p, "frozen", false));
            o.addProperty("sumType", Store.bool(p, "frozen", false) ? "冻结中" : "已结算");
            o.addProperty("sumDate", settles(s, p));
            o.addProperty("nickName", Store.str(buyer, "nickName"));
            o.addProperty("name", Store.str(buyer, "name"));
            o.addProperty("avatar", Store.str(buyer, "headPicture"));
            double orderAmount = Store.dbl(order, "amount");
            o.addProperty("contribution", orderAmount > 0 ? Store.round(Store.dbl(p, "amount") / orderAmount, 4) : 0d);
            o.addProperty("adjustmentType", 1);
            o.addProperty("achievement", Store.dbl(p, "amount"));
            o.addProperty("orderTypeName", Store.str(p, "ruleName"));
            o.addProperty("createDate", Store.time(p, "date"));
            items.add(o);
        }
        return Reply.ok(Reply.page(c, items));
    }

    /** A record's document number. */
    private static String number(JsonObject p) {
        return String.format(Locale.ROOT, "YJ%04d", Store.lng(p, "id"));
    }

    private static long settles(Store s, JsonObject p) {
        JsonObject rule = s.find("rules", "ruleNumber", Store.str(p, "ruleNumber"));
        return Store.time(p, "date") + Store.lng(rule, "locktime") * DAY_MS;
    }

    /**
     * RespPerformanceDetail for ?orderNumber= (a record number of the user): {goodsOddNumbers =
     * the order, goodsNumber = its goods, perDetailBean = the record, sumDetailBean = its
     * settlement (settled records only), accountVo = the buyer, representativesVos = the users with
     * performance from the same order}. An unknown number answers 404.
     */
    private static JsonObject detail(Call c) {
        Store s = c.store;
        JsonObject p = null;
        for (JsonObject row : s.where("performance", "userId", c.userId())) {
            if (number(row).equals(c.str("orderNumber"))) {
                p = row;
            }
        }
        if (p == null) {
            return Reply.fail(404, "单据不存在");
        }
        JsonObject order = s.find("orders", "orderNumber", Store.str(p, "orderNumber"));
        JsonObject rule = s.find("rules", "ruleNumber", Store.str(p, "ruleNumber"));
        boolean settled = !Store.bool(p, "frozen", false);
        JsonObject per = new JsonObject();
        per.addProperty("perNumber", number(p));
        per.addProperty("orderTypeName", Store.str(p, "ruleName"));
        per.addProperty("ruleName", Store.str(p, "ruleName"));
        per.addProperty("createDate", Store.time(p, "date"));
        per.addProperty("performanceQuantity", Store.dbl(p, "amount"));
        per.addProperty("sumType", settled);
        per.addProperty("sumDate", settles(s, p));
        per.addProperty("locktime", Store.integer(rule, "locktime"));
        JsonObject data = new JsonObject();
        data.addProperty("goodsOddNumbers", Store.str(p, "orderNumber"));
        data.addProperty("goodsNumber", Store.str(order, "goodsId"));
        data.add("perDetailBean", per);
        if (settled) {
            JsonObject sum = new JsonObject();
            sum.addProperty("sumOddNumber", String.format(Locale.ROOT, "JS%04d", Store.lng(p, "id")));
            sum.addProperty("orderTypeName", Store.str(p, "ruleName"));
            sum.addProperty("createDate", settles(s, p));
            sum.addProperty("performanceQuantity", String.format(Locale.ROOT, "%.2f", Store.dbl(p, "amount")));
            sum.addProperty("sumType", true);
            data.add("sumDetailBean", sum);
        }
        JsonObject buyer = order == null ? null : s.find("customers", "id", Store.str(order, "customerId"));
        if (buyer != null) {
            JsonObject account = new JsonObject();
            account.addProperty("name", Store.str(buyer, "name"));
            account.addProperty("nickName", Store.str(buyer, "nickName"));
            account.addProperty("avatar", Store.str(buyer, "headPicture"));
            account.addProperty("mobile", Store.str(buyer, "phone"));
            account.addProperty("memberLevel", s.roleName(Store.str(buyer, "levelNumber")));
            account.addProperty("upDelegateId", Store.str(buyer, "ownerId"));
            data.add("accountVo", account);
        }
        JsonArray representatives = new JsonArray();
        for (JsonObject other : s.where("performance", "orderNumber", Store.str(p, "orderNumber"))) {
            JsonObject u = s.user(Store.lng(other, "userId"));
            JsonObject o = new JsonObject();
            o.addProperty("name", Store.displayName(u));
            o.addProperty("avatar", Store.str(u, "headPicture"));
            o.addProperty("roleName", s.roleName(Store.str(u, "roleNumber")));
            o.addProperty("perAchievement", Store.dbl(other, "amount"));
            representatives.add(o);
        }
        data.add("representativesVos", representatives);
        return Reply.ok(data);
    }

    /** PerHistoryBean: the user's performanceChanges, newest first: {type, performance = amount, date}. */
    private static JsonObject changes(Call c) {
        List<JsonObject> rows = c.store.where("performanceChanges", "userId", c.userId());
        rows.sort((a, b) -> Long.compare(Store.time(b, "date"), Store.time(a, "date")));
        JsonArray out = new JsonArray();
        for (JsonObject ch : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("type", Store.str(ch, "type"));
            o.addProperty("performance", Store.dbl(ch, "amount"));
            o.addProperty("date", Store.iso(Store.time(ch, "date")));
            out.add(o);
        }
        return Reply.ok(out);
    }
}
