/*
 * Stands in for the app's backend (stub server): 我的客户 and the screens it opens — the counts per
 * customer level, the member lists by level (VIP 10005, 普通 10004, 零售 10003: customers of type
 * "worth"), registered users ("register"), fans ("fans"), big customers ("big"), their details,
 * the change history of a level ("customerChanges" rows {ownerId, customerId, levelNumber, type
 * 1 added / 2 removed, date}), a customer's level changes (roleChanges rows of the customer's id),
 * and the mall's order list of a customer (orders rows by customerId; big customers' prepayments
 * are "recharges" rows {customerId, amount, date}). Everything is computed from the seed for the
 * logged-in user: a list holds the customers the user owns (customers.ownerId).
 */
package com.peltalin.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

final class CustomerHandlers {

    static final String VIP = "10005";
    static final String COMMON = "10004";
    static final String RETAIL = "10003";
    /** Level numbers of the registered-user and big-customer groups (the seed's rows carry them). */
    static final String REGISTER = "10001";
    static final String BIG = "10002";

    private CustomerHandlers() {
    }

    static void register(Router r) {
        r.get("v1.0/yylm_mycustomer/MycustomerNumber", CustomerHandlers::counts);
        r.get("v1.0/yylm_mycustomer/WorthUserInfo/{currentPage}/{pageSize}", CustomerHandlers::worth);
        r.get("v1.0/yylm_mycustomer/MyCustomerChangeNum", CustomerHandlers::changeCounts);
        r.get("v1.0/yylm_mycustomer/MyCustomerChangeInfo/{currentPage}/{pageSize}", CustomerHandlers::changes);
        r.get("v1.0/yylm_mycustomer/RegisterUserInfo/{currentPage}/{pageSize}", CustomerHandlers::registered);
        r.get("v1.0/yylm_mycustomer/MemberRetailInfo", CustomerHandlers::memberDetail);
        r.get("v1.0/yylm_mycustomer/BigCustomerUserInfo/{currentPage}/{pageSize}", CustomerHandlers::big);
        r.get("v1.0/yylm_mycustomer/OneBigCustomerUserInfo", CustomerHandlers::bigDetail);
        r.get("v1.0/yylm_mycustomer/DateFansRetailInfo/{currentPage}/{pageSize}", CustomerHandlers::fans);
        r.get("v1.0/yylm_mycustomer/OneFansRetailInfo", CustomerHandlers::fanDetail);
        r.get("v1.0/crm_myupdelegate/levelChange", CustomerHandlers::levelChanges);
        r.get("qt/order/v1/queryOrderList", CustomerHandlers::orders);
    }

    /** The owner's customers of one type ("worth", "register", "fans", "big"), in seed order. */
    private static List<JsonObject> customers(Store s, long owner, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject customer : s.where("customers", "ownerId", owner)) {
            if (type.equals(Store.str(customer, "type"))) {
                out.add(customer);
            }
        }
        return out;
    }

    private static List<JsonObject> atLevel(List<JsonObject> customers, String level) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject customer : customers) {
            if (Store.isEmpty(level) || level.equals(Store.str(customer, "levelNumber"))) {
                out.add(customer);
            }
        }
        return out;
    }

    private static JsonObject group(int number, String level) {
        JsonObject o = new JsonObject();
        o.addProperty("number", number);
        if (level != null) {
            o.addProperty("levelNumber", level);
        }
        return o;
    }

    /** RespCustomers for ?userId=: how many customers that user has in each group. */
    private static JsonObject counts(Call c) {
        Store s = c.store;
        long owner = c.lng("userId", 0L);
        List<JsonObject> worth = customers(s, owner, "worth");
        JsonObject data = new JsonObject();
        data.add("vipMember", group(atLevel(worth, VIP).size(), VIP));
        data.add("commonCrmMember", group(atLevel(worth, COMMON).size(), COMMON));
        data.add("retailMember", group(atLevel(worth, RETAIL).size(), RETAIL));
        data.add("registerMember", group(customers(s, owner, "register").size(), REGISTER));
        data.add("fans", group(customers(s, owner, "fans").size(), null));
        data.add("bigCustomer", group(customers(s, owner, "big").size(), BIG));
        return Reply.ok(data);
    }

    /** The person fields every customer row shows, with the user's remark on the customer. */
    private static JsonObject person(Store s, long me, JsonObject customer) {
        long id = Store.lng(customer, "id");
        JsonObject o = new JsonObject();
        o.addProperty("userId", id);
        o.addProperty("headPicture", Store.str(customer, "headPicture"));
        o.addProperty("nickName", Store.str(customer, "nickName"));
        o.addProperty("name", Store.str(customer, "name"));
        o.addProperty("remarkName", s.remarkOf(me, id));
        o.addProperty("phone", Store.str(customer, "phone"));
        return o;
    }

    private static int year(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return cal.get(Calendar.YEAR);
    }

    /**
     * Adds this year's consumption of a customer: nowYearConsumeTimes / nowYearConsume = count and
     * sum of its orders this year; times / count = its orders of the 10200 product this year and
     * how many pieces they held.
     */
    private static JsonObject withConsumption(Store s, JsonObject o) {
        int thisYear = year(s.now());
        int orders = 0;
        int times = 0;
        int pieces = 0;
        double sum = 0;
        for (JsonObject order : s.where("orders", "customerId", Store.lng(o, "userId"))) {
            if (year(Store.time(order, "date")) == thisYear) {
                orders++;
                sum += Store.dbl(order, "amount");
                if ("10200".equals(Store.str(order, "goodsId"))) {
                    times++;
                    pieces += Store.integer(order, "count");
                }
            }
        }
        o.addProperty("nowYearConsumeTimes", orders);
        o.addProperty("nowYearConsume", Store.round(sum, 2));
        o.addProperty("times", times);
        o.addProperty("count", pieces);
        return o;
    }

    /** Keeps the rows whose name, nick name, phone or remark contains the search text (none: all). */
    private static List<JsonObject> search(List<JsonObject> rows, String text) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (Store.contains(row, text, "name", "nickName", "phone", "remarkName")) {
                out.add(row);
            }
        }
        return out;
    }

    /** RespVip: one page of the user's members of ?levelNumber=, searched by ?phoneOrName=. */
    private static JsonObject worth(Call c) {
        Store s = c.store;
        long me = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject customer : atLevel(customers(s, me, "worth"), c.str("levelNumber"))) {
            rows.add(withConsumption(s, person(s, me, customer)));
        }
        return Reply.ok(Reply.page(c, search(rows, c.text("phoneOrName"))));
    }

    /** The user's customers currently in a group: members by level, else the group of that level number. */
    private static List<JsonObject> inLevel(Store s, long me, String level) {
        if (REGISTER.equals(level)) {
            return customers(s, me, "register");
        }
        if (BIG.equals(level)) {
            return customers(s, me, "big");
        }
        return atLevel(customers(s, me, "worth"), level);
    }

    /** The user's customerChanges rows of a level (any level when none is given). */
    private static List<JsonObject> changesOf(Store s, long me, String level) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject change : s.where("customerChanges", "ownerId", me)) {
            if (Store.isEmpty(level) || level.equals(Store.str(change, "levelNumber"))) {
                out.add(change);
            }
        }
        return out;
    }

    /** RespCustomerChangeNum for ?roleNumber=: now = customers in that level, history = its changes. */
    private static JsonObject changeCounts(Call c) {
        String level = c.str("roleNumber");
        JsonObject data = new JsonObject();
        data.addProperty("now", inLevel(c.store, c.userId(), level).size());
        data.addProperty("history", changesOf(c.store, c.userId(), level).size());
        return Reply.ok(data);
    }

    /** Start of the time window of a history filter: 0 all, 1 half a year, 2 three months, 4 a week. */
    private static long since(long now, int status) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        switch (status) {
            case 1:
                cal.add(Calendar.MONTH, -6);
                break;
            case 2:
                cal.add(Calendar.MONTH, -3);
                break;
            case 4:
                cal.add(Calendar.DAY_OF_MONTH, -7);
                break;
            default:
                return Long.MIN_VALUE;
        }
        return cal.getTimeInMillis();
    }

    /**
     * RespHistoryCustomer: one page of the customers added to (?type=1) or removed from (?type=2)
     * the level ?roleNumber= within the window ?status=, newest first, each with the change time
     * (date, epoch millis) and its consumption this year.
     */
    private static JsonObject changes(Call c) {
        Store s = c.store;
        long me = c.userId();
        int type = c.integer("type", 1);
        long from = since(s.now(), c.integer("status", 0));
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject change : changesOf(s, me, c.str("roleNumber"))) {
            if (Store.integer(change, "type") == type && Store.time(change, "date") >= from) {
                picked.add(change);
            }
        }
        picked.sort((a, b) -> Long.compare(Store.time(b, "date"), Store.time(a, "date")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject change : picked) {
            JsonObject customer = s.find("customers", "id", Store.lng(change, "customerId"));
            if (customer != null) {
                JsonObject o = withConsumption(s, person(s, me, customer));
                o.addProperty("date", Store.time(change, "date"));
                rows.add(o);
            }
        }
        return Reply.ok(Reply.page(c, rows));
    }

    /** RespReg: one page of the user's registered users (of ?levelNumber=), searched by ?phoneOrName=. */
    private static JsonObject registered(Call c) {
        Store s = c.store;
        long me = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject customer : atLevel(customers(s, me, "register"), c.str("levelNumber"))) {
            JsonObject o = person(s, me, customer);
            o.addProperty("registerDate", Store.time(customer, "registerDate"));
            rows.add(o);
        }
        return Reply.ok(Reply.page(c, search(rows, c.text("phoneOrName"))));
    }

    /** A customer of the user or of someone below, or a user below; null when the user may not see it. */
    private static JsonObject visible(Store s, long me, long id) {
        List<Long> owners = new ArrayList<>();
        owners.add(me);
        for (JsonObject u : s.downline(me)) {
            owners.add(Store.lng(u, "id"));
            if (Store.lng(u, "id") == id) {
                return u;
            }
        }
        JsonObject customer = s.find("customers", "id", id);
        return customer != null && owners.contains(Store.lng(customer, "ownerId")) ? customer : null;
    }

    private static JsonObject mustSee(Call c) {
        JsonObject found = visible(c.store, c.userId(), c.lng("userId", 0L));
        if (found == null) {
            throw new Call.BadRequest("客户不存在");
        }
        return found;
    }

    /** A customer's level name: its group, or for a user the name of its role. */
    private static String levelName(Store s, JsonObject person) {
        String type = Store.str(person, "type");
        if (type == null) {
            return s.roleName(Store.str(person, "roleNumber"));
        }
        switch (type) {
            case "register":
                return "注册用户";
            case "fans":
                return "粉丝";
            case "big":
                return "大客户";
            default:
                return levelName(Store.str(person, "levelNumber"));
        }
    }

    private static String levelName(String level) {
        if (VIP.equals(level)) {
            return "VIP会员";
        }
        if (COMMON.equals(level)) {
            return "普通会员";
        }
        return RETAIL.equals(level) ? "零售用户" : null;
    }

    /** RespRegDetail for ?userId=: the person, level name and picture, place and age. */
    private static JsonObject memberDetail(Call c) {
        Store s = c.store;
        JsonObject found = mustSee(c);
        JsonObject o = person(s, c.userId(), found);
        String level = found.has("type") ? Store.str(found, "levelNumber") : Store.str(found, "roleNumber");
        o.addProperty("roleName", levelName(s, found));
        o.addProperty("rolePicture", "level/" + level + ".png");
        o.addProperty("province", Store.str(found, "province"));
        o.addProperty("city", Store.str(found, "city"));
        o.addProperty("area", Store.str(found, "area"));
        o.addProperty("age", Store.integer(found, "age"));
        return Reply.ok(o);
    }

    /**
     * RespMaxCustomer: one page of the user's big customers, searched by ?phoneOrName= (company,
     * contact or phone): organizationName, contact name, phone, this year's prepayments (sum as
     * text and count) and the time of the last one.
     */
    private static JsonObject big(Call c) {
        Store s = c.store;
        int thisYear = year(s.now());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject customer : customers(s, c.userId(), "big")) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", Store.lng(customer, "id"));
            o.addProperty("organizationName", Store.str(customer, "company"));
            o.addProperty("name", Store.str(customer, "name"));
            o.addProperty("phone", Store.str(customer, "phone"));
            double sum = 0;
            int times = 0;
            long last = 0;
            for (JsonObject recharge : s.where("recharges", "customerId", Store.lng(customer, "id"))) {
                long t = Store.time(recharge, "date");
                last = Math.max(last, t);
                if (year(t) == thisYear) {
                    sum += Store.dbl(recharge, "amount");
                    times++;
                }
            }
            o.addProperty("nowYearRecharge", times == 0 ? null : String.valueOf(Store.round(sum, 2)));
            o.addProperty("nowYearRechargeTimes", times);
            o.addProperty("lastRechargeDate", last == 0 ? null : format.format(new Date(last)));
            if (Store.contains(o, c.text("phoneOrName"), "organizationName", "name", "phone")) {
                rows.add(o);
            }
        }
        return Reply.ok(Reply.page(c, rows));
    }

    /** RespMaxCustomerDetail for ?userId=: company, phone and contact name of a big customer. */
    private static JsonObject bigDetail(Call c) {
        JsonObject customer = mustSee(c);
        JsonObject o = new JsonObject();
        o.addProperty("company", Store.str(customer, "company"));
        o.addProperty("phone", Store.str(customer, "phone"));
        o.addProperty("userName", Store.str(customer, "name"));
        return Reply.ok(o);
    }

    /** Where a fan came from: its source (wechat, weibo) in words, anything else 其他. */
    private static String from(JsonObject fan) {
        String source = Store.str(fan, "source");
        return "wechat".equals(source) ? "微信" : "weibo".equals(source) ? "微博" : "其他";
    }

    /**
     * RespFans: one page of the user's fans, filtered by ?status=: 1 all, 2 from WeChat, 3 from
     * Weibo, 4 from elsewhere; newest registration first.
     */
    private static JsonObject fans(Call c) {
        int status = c.integer("status", 1);
        String[] wanted = {null, null, "微信", "微博", "其他"};
        List<JsonObject> fans = customers(c.store, c.userId(), "fans");
        fans.sort((a, b) -> Long.compare(Store.time(b, "registerDate"), Store.time(a, "registerDate")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject fan : fans) {
            if (status >= 2 && status <= 4 && !wanted[status].equals(from(fan))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("headPicture", Store.str(fan, "headPicture"));
            o.addProperty("name", Store.displayName(fan));
            o.addProperty("from", from(fan));
            o.addProperty("registerDate", Store.str(fan, "registerDate"));
            o.addProperty("phone", Store.str(fan, "phone"));
            rows.add(o);
        }
        return Reply.ok(Reply.page(c, rows));
    }

    /** RespFansDetail for ?userId=: a fan's picture, name, area, date, source, level picture, 通宝. */
    private static JsonObject fanDetail(Call c) {
        JsonObject fan = mustSee(c);
        JsonObject o = new JsonObject();
        o.addProperty("headPicture", Store.str(fan, "headPicture"));
        o.addProperty("name", Store.displayName(fan));
        o.addProperty("area", Store.str(fan, "area"));
        o.addProperty("registerDate", Store.str(fan, "registerDate"));
        o.addProperty("source", Store.str(fan, "source"));
        o.addProperty("rolePicture", "level/" + Store.str(fan, "levelNumber") + ".png");
        o.addProperty("tongBao", Store.dbl(fan, "tongBao"));
        return Reply.ok(o);
    }

    /**
     * RespLevelChange for ?accountId= (a customer or a user below; none: the logged-in user): the
     * level changes (roleChanges of that id), newest first. type 1 = rise, 0 = decline; roleName
     * = the level reached; createDate = epoch millis.
     */
    private static JsonObject levelChanges(Call c) {
        Store s = c.store;
        long id = c.lng("accountId", c.userId());
        JsonObject person = id == c.userId() ? c.user : visible(s, c.userId(), id);
        if (person == null) {
            throw new Call.BadRequest("用户不存在");
        }
        List<JsonObject> changes = s.where("roleChanges", "userId", id);
        changes.sort((a, b) -> Long.compare(Store.time(b, "time"), Store.time(a, "time")));
        JsonArray out = new JsonArray();
        for (JsonObject change : changes) {
            String from = Store.str(change, "fromRole");
            String to = Store.str(change, "toRole");
            boolean rise = Long.parseLong(to) > Long.parseLong(from);
            String name = s.role(to) != null ? s.roleName(to) : levelName(to);
            JsonObject o = new JsonObject();
            o.addProperty("userId", id);
            o.addProperty("oldRole", from);
            o.addProperty("nowRole", to);
            o.addProperty("roleName", name);
            o.addProperty("type", rise ? 1 : 0);
            o.addProperty("upDelete", rise ? "up" : "down");
            o.addProperty("upDeleteName", rise ? "晋升" : "降级");
            o.addProperty("createDate", Store.time(change, "time"));
            o.addProperty("changeDate", Store.time(change, "time"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /**
     * The mall's RespCusOrder for ?userId=&status=&startRow=&pageSize=: the orders of one customer
     * the user may see, newest first, startRow being the page (from 0) as the app sends it; status
     * 0 is every order, else the mall state (1 待付款 for an unpaid seed order, 5 已完成 for a paid
     * one). Each order holds its goods line with goodsJson {goodsName, goodsImages}.
     */
    private static JsonObject orders(Call c) {
        Store s = c.store;
        long customer = c.lng("userId", 0L);
        int status = c.integer("status", 0);
        int page = Math.max(0, c.integer("startRow", 0));
        int size = c.integer("pageSize", 10) < 1 ? 10 : c.integer("pageSize", 10);
        List<JsonObject> rows = new ArrayList<>();
        if (visible(s, c.userId(), customer) != null) {
            for (JsonObject order : s.where("orders", "customerId", customer)) {
                JsonObject o = order(order);
                if (status == 0 || Store.integer(o, "status") == status) {
                    rows.add(o);
                }
            }
        }
        rows.sort((a, b) -> Long.compare(Store.lng(b, "addTime"), Store.lng(a, "addTime")));
        JsonArray result = new JsonArray();
        for (int i = page * size; i < rows.size() && i < (page + 1) * size; i++) {
            result.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("pageNum", page + 1);
        data.addProperty("pageSize", size);
        data.addProperty("startRow", page * size);
        data.addProperty("endRow", page * size + result.size());
        data.addProperty("total", rows.size());
        data.addProperty("pages", (rows.size() + size - 1) / size);
        data.add("result", result);
        return Reply.ok(data);
    }

    private static JsonObject order(JsonObject order) {
        boolean paid = Store.integer(order, "status") == 1;
        double amount = Store.dbl(order, "amount");
        int count = Math.max(1, Store.integer(order, "count"));
        JsonObject goods = new JsonObject();
        goods.addProperty("goodsName", Store.str(order, "goodsName"));
        goods.addProperty("goodsImages", "goods/" + Store.str(order, "goodsId") + ".png");
        JsonObject line = new JsonObject();
        line.addProperty("orderId", Store.str(order, "orderNumber"));
        line.addProperty("goodsId", Store.str(order, "goodsId"));
        line.addProperty("num", count);
        line.addProperty("price", Store.round(amount / count, 2));
        line.addProperty("totalFee", amount);
        line.addProperty("goodsJson", goods.toString());
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", Store.str(order, "orderNumber"));
        o.addProperty("userId", Store.lng(order, "customerId"));
        o.addProperty("status", paid ? 5 : 1);
        o.addProperty("paytotal", amount);
        o.addProperty("postFee", 0);
        o.addProperty("paidMoney", paid ? amount : 0);
        o.addProperty("addTime", Store.time(order, "date"));
        o.add("orderGoodsList", lines);
        return o;
    }
}
