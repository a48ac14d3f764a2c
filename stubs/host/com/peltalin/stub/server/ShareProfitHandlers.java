/*
 * Stands in for the app's backend (stub server): 分润结果 (ShareProfitActivity) and its documents,
 * 分润单 (ProfitRewardActivity) and 结算单 (StatementsActivity), computed from the logged-in
 * user's rows of the seed's "shares" table {shareBenefitNumbers, userId, orderNumber, shareType
 * (maibao | tongbao | cash), shareBenefitMoney, createDate, stateType, adjustmentType (0 = a
 * deduction; default an addition)} and the orders they came from.
 * - stateType is the account the share is paid into, as the app shows it: 1 通宝, anything else
 *   麦宝 (the list's tabs ask for 1 or 2).
 * - A share stays frozen FREEZE_DAYS days after it was made (sumDate); after that it is settled
 *   (sum) and also has a statement (结算单), found under the share's own number.
 * - The list filters by stateType (tab), sumType (card: 0 all, 1 frozen, 2 settled), timeType
 *   (kind: "0" maibao, "1" tongbao, "2" cash, none = all) and startTime / endTime (millis, days
 *   inclusive, on createDate); the card totals are summed over the other filters.
 * - A document's chain is the user, the delegates below the user down to the order's delegate
 *   (at most two), and the customer who ordered.
 * The goods of an order (store host) are listed from the orders table.
 */
package com.peltalin.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ShareProfitHandlers {

    static final long FREEZE_DAYS = 7;
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final String[] KINDS = {"maibao", "tongbao", "cash"};
    private static final String[] KIND_NAMES = {"麦宝", "通宝", "现金"};

    private ShareProfitHandlers() {
    }

    static void register(Router r) {
        r.get("v1.0/share_info/param/{currentPage}/{pageSize}", ShareProfitHandlers::profits);
        r.get("v1.0/share_details/selectShareDetail", ShareProfitHandlers::reward);
        r.get("v1.0/share_details/selectSumOddInfo", ShareProfitHandlers::statement);
        r.get("store/v1.0/achievementShow/getListByOrderId", ShareProfitHandlers::goods);
    }

    private static int wallet(JsonObject share) {
        return Store.integer(share, "stateType") == 1 ? 1 : 2;
    }

    private static String kindName(JsonObject share) {
        for (int i = 0; i < KINDS.length; i++) {
            if (KINDS[i].equals(Store.str(share, "shareType"))) {
                return KIND_NAMES[i];
            }
        }
        return "";
    }

    private static long sumDate(JsonObject share) {
        return Store.time(share, "createDate") + FREEZE_DAYS * DAY;
    }

    private static boolean settled(Store s, JsonObject share) {
        return sumDate(share) <= s.now();
    }

    private static double signed(JsonObject share) {
        double money = Store.dbl(share, "shareBenefitMoney");
        return share.has("adjustmentType") && Store.integer(share, "adjustmentType") == 0 ? -money : money;
    }

    /**
     * RespProfits: {totalMoney, frozenMoney, thawMoney, benefitInfoVos: one page {totalPage,
     * items}}, newest first.
     */
    private static JsonObject profits(Call c) {
        Store s = c.store;
        int state = c.integer("stateType", 0);
        int sumType = c.integer("sumType", 0);
        String kind = c.text("timeType");
        long start = c.lng("startTime", 0L);
        long end = c.lng("endTime", 0L);
        List<JsonObject> shares = new ArrayList<>();
        for (JsonObject share : s.where("shares", "userId", c.userId())) {
            long created = Store.time(share, "createDate");
            if ((state != 1 && state != 2 || wallet(share) == state)
                    && (kind == null || kind.equals(kindCode(share)))
                    && (start == 0 || created >= start) && (end == 0 || created < end + DAY)) {
                shares.add(share);
            }
        }
        shares.sort((a, b) -> Long.compare(Store.time(b, "createDate"), Store.time(a, "createDate")));
        double total = 0;
        double frozen = 0;
        double thaw = 0;
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject share : shares) {
            boolean sum = settled(s, share);
            total += signed(share);
            if (sum) {
                thaw += signed(share);
            } else {
                frozen += signed(share);
            }
            if (sumType == 1 && sum || sumType == 2 && !sum) {
                continue;
            }
            JsonObject order = s.find("orders", "orderNumber", Store.str(share, "orderNumber"));
            JsonObject customer = order == null ? null : s.find("customers", "id", Store.lng(order, "customerId"));
            JsonObject o = new JsonObject();
            o.addProperty("sum", sum);
            o.addProperty("shareBenefitNumbers", Store.str(share, "shareBenefitNumbers"));
            o.addProperty("sumDate", sumDate(share));
            o.addProperty("sumFreeze", sum ? "已结算" : null);
            o.addProperty("adjustmentType", signed(share) < 0 ? 0 : 1);
            o.addProperty("shareBenefitMoney", Store.dbl(share, "shareBenefitMoney"));
            o.addProperty("nickName", Store.str(customer, "nickName"));
            o.addProperty("name", Store.str(customer, "name"));
            o.addProperty("remarkName", customer == null ? null : s.remarkOf(c.userId(), Store.lng(customer, "id")));
            o.addProperty("orderType", kindName(share) + (sum ? "结算单" : "奖励单"));
            o.addProperty("orderSource", Store.str(share, "orderNumber"));
            o.addProperty("createDate", Store.time(share, "createDate"));
            items.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalMoney", Store.round(total, 2));
        data.addProperty("frozenMoney", Store.round(frozen, 2));
        data.addProperty("thawMoney", Store.round(thaw, 2));
        data.add("benefitInfoVos", Reply.page(c, items));
        return Reply.ok(data);
    }

    private static String kindCode(JsonObject share) {
        for (int i = 0; i < KINDS.length; i++) {
            if (KINDS[i].equals(Store.str(share, "shareType"))) {
                return String.valueOf(i);
            }
        }
        return null;
    }

    /** The user's own share of that number, or null. */
    private static JsonObject share(Call c, String number) {
        for (JsonObject share : c.store.where("shares", "userId", c.userId())) {
            if (Store.str(share, "shareBenefitNumbers").equals(number)) {
                return share;
            }
        }
        return null;
    }

    /** RespReward: {shareBenefit, goodsInfo, peopleInfo, nowUser, underDelegate, underUnderDelegate, member}. */
    private static JsonObject reward(Call c) {
        JsonObject share = share(c, c.str("shareBenefitNumbers"));
        if (share == null) {
            return Reply.fail(404, "分润单不存在");
        }
        JsonObject data = document(c, share);
        JsonObject benefit = data.getAsJsonObject("shareBenefit");
        benefit.addProperty("sumType", settled(c.store, share));
        benefit.addProperty("sumDate", sumDate(share));
        return Reply.ok(data);
    }

    /** RespStatements: the reward's parts plus sumOddInfo, the statement that settled the share. */
    private static JsonObject statement(Call c) {
        JsonObject share = share(c, c.str("sumOdd"));
        if (share == null) {
            return Reply.fail(404, "结算单不存在");
        }
        JsonObject data = document(c, share);
        JsonObject sum = new JsonObject();
        sum.addProperty("sumOddNumbers", "JS" + Store.str(share, "shareBenefitNumbers"));
        sum.addProperty("shareType", kindName(share) + "结算");
        sum.addProperty("shareBenefitMoney", signed(share));
        sum.addProperty("createDate", sumDate(share));
        sum.addProperty("sumType", settled(c.store, share));
        sum.addProperty("stateType", wallet(share));
        data.add("sumOddInfo", sum);
        return Reply.ok(data);
    }

    private static JsonObject document(Call c, JsonObject share) {
        Store s = c.store;
        long me = c.userId();
        JsonObject order = s.find("orders", "orderNumber", Store.str(share, "orderNumber"));
        JsonObject customer = order == null ? null : s.find("customers", "id", Store.lng(order, "customerId"));
        JsonObject delegate = order == null ? null : s.user(Store.lng(order, "delegateId"));

        JsonObject benefit = new JsonObject();
        benefit.addProperty("goods_odd_numbers", Store.str(share, "orderNumber"));
        benefit.addProperty("shareBenefitNumbers", Store.str(share, "shareBenefitNumbers"));
        benefit.addProperty("shareType", kindName(share) + "分润");
        benefit.addProperty("shareBenefitMoney", signed(share));
        benefit.addProperty("createDate", Store.time(share, "createDate"));
        benefit.addProperty("stateType", wallet(share));

        JsonArray goods = new JsonArray();
        if (order != null) {
            JsonObject g = new JsonObject();
            g.addProperty("goodsNumber", Store.str(order, "orderNumber"));
            g.addProperty("goodsId", Store.str(order, "goodsId"));
            goods.add(g);
        }

        JsonObject people = new JsonObject();
        people.addProperty("nickName", Store.str(customer, "nickName"));
        people.addProperty("name", Store.str(customer, "name"));
        people.addProperty("userName", Store.str(customer, "name"));
        people.addProperty("remarkName", customer == null ? null : s.remarkOf(me, Store.lng(customer, "id")));
        people.addProperty("memberName", customer == null ? null : levelName(s, Store.str(customer, "levelNumber")));
        people.addProperty("phone", Store.str(customer, "phone"));
        people.addProperty("delegateName", delegate == null ? null : s.roleName(Store.str(delegate, "roleNumber")));

        // the delegates between the user and the order's delegate, nearest to the user first
        List<JsonObject> below = new ArrayList<>();
        if (delegate != null && Store.lng(delegate, "id") != me) {
            List<JsonObject> up = s.uplines(Store.lng(delegate, "id"));
            for (int i = 0; i < up.size(); i++) {
                if (Store.lng(up.get(i), "id") == me) {
                    for (int j = i - 1; j >= 0; j--) {
                        below.add(up.get(j));
                    }
                    below.add(delegate);
                    break;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("shareBenefit", benefit);
        data.add("goodsInfo", goods);
        data.add("peopleInfo", people);
        data.add("nowUser", person(s, me, s.user(me), s.roleName(Store.str(s.user(me), "roleNumber"))));
        data.add("underDelegate", below.size() > 0 ? person(s, me, below.get(0), s.roleName(Store.str(below.get(0), "roleNumber"))) : new JsonObject());
        data.add("underUnderDelegate", below.size() > 1 ? person(s, me, below.get(1), s.roleName(Store.str(below.get(1), "roleNumber"))) : new JsonObject());
        data.add("member", customer != null ? person(s, me, customer, levelName(s, Store.str(customer, "levelNumber"))) : new JsonObject());
        return data;
    }

    /** A customer's level: its role's name, or 会员 for a level the roles table does not name. */
    private static String levelName(Store s, String levelNumber) {
        String name = s.roleName(levelNumber);
        return name != null ? name : "会员";
    }

    private static JsonObject person(Store s, long me, JsonObject row, String levelName) {
        JsonObject o = new JsonObject();
        o.addProperty("levelName", levelName);
        o.addProperty("headPicture", Store.str(row, "headPicture"));
        o.addProperty("nickName", Store.str(row, "nickName"));
        o.addProperty("name", Store.str(row, "name"));
        o.addProperty("remarkName", s.remarkOf(me, Store.lng(row, "id")));
        return o;
    }

    /**
     * RespGoods: the goods of an order (orderId = order number; goodsId, when sent, the goods):
     * [{url, orderId, addtime, goodsPay, goodsname, goodsnum, tongbaoPay, cashPay, eduPay}]; what
     * the order paid in 通宝 or on credit (its tongbaoPay / eduPay) is taken off the cash.
     */
    private static JsonObject goods(Call c) {
        String goodsId = c.text("goodsId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : c.store.where("orders", "orderNumber", c.str("orderId"))) {
            if (goodsId != null && !goodsId.equals(Store.str(order, "goodsId"))) {
                continue;
            }
            double amount = Store.dbl(order, "amount");
            double tongbao = Store.dbl(order, "tongbaoPay");
            double edu = Store.dbl(order, "eduPay");
            JsonObject o = new JsonObject();
            o.addProperty("url", "goods/" + Store.str(order, "goodsId") + ".png");
            o.addProperty("orderId", Store.str(order, "orderNumber"));
            o.addProperty("addtime", Store.str(order, "date"));
            o.addProperty("goodsPay", String.format(java.util.Locale.ROOT, "%.2f", amount));
            o.addProperty("goodsname", Store.str(order, "goodsName"));
            o.addProperty("goodsnum", Store.integer(order, "count"));
            o.addProperty("tongbaoPay", tongbao);
            o.addProperty("cashPay", Store.round(amount - tongbao - edu, 2));
            o.addProperty("eduPay", edu);
            out.add(o);
        }
        return Reply.ok(Reply.array(out));
    }
}
