/*
 * Stands in for the app's backend (stub server): 代客服务 on the crm host — a delegate registers a
 * customer by phone (with a code the server makes, logs and checks; by text or by voice call) or
 * by name and ID card number. A registration adds the customer (owned by the logged-in user) to
 * "customers" and a row {delegateId, customerId, registeredType, registerDate} to
 * "registrations", and an addition to the 会员 level to "customerChanges" (我的客户's change
 * history); it shows in the user's registration records, newest first.
 */
package com.peltalin.stub.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class ValetHandlers {

    private static final String PURPOSE = "valet";

    private ValetHandlers() {
    }

    static void register(Router r) {
        r.get("v1.0/registered", ValetHandlers::sendCode);
        r.post("v1.0/registered/phone", ValetHandlers::registerPhone);
        r.post("v1.0/registered/cardId", ValetHandlers::registerCardId);
        r.get("v1.0/registered/info/{currentPage}/{pageSize}", ValetHandlers::records);
    }

    /** ?phone=&voice=: a code for a new customer's phone, by SMS or (voice=true) by a call. */
    private static JsonObject sendCode(Call c) {
        String phone = c.str("phone");
        if (Store.isEmpty(phone) || !phone.trim().matches(LoginHandlers.MOBILE)) {
            return Reply.fail(400, "手机号格式不正确");
        }
        phone = phone.trim();
        if (c.store.mobileKnown(phone)) {
            return Reply.fail(400, "该手机号已注册");
        }
        String code = c.store.newSmsCode(PURPOSE, phone);
        System.out.println("[stub-server] SMS code for " + phone + ": " + code
                + (c.bool("voice", false) ? " (voice call)" : "") + " [" + PURPOSE + "]");
        return Reply.ok("发送成功");
    }

    /** ReqRegPhone {phone, code}: the code sent to that phone registers it as a customer. */
    private static JsonObject registerPhone(Call c) {
        String phone = c.str("phone");
        String code = c.str("code");
        if (Store.isEmpty(phone) || Store.isEmpty(code)) {
            return Reply.fail(400, "请输入手机号和验证码");
        }
        phone = phone.trim();
        if (c.store.mobileKnown(phone)) {
            return Reply.fail(400, "该手机号已注册");
        }
        if (!c.store.checkSmsCode(PURPOSE, phone, code)) {
            return Reply.fail(400, "验证码错误");
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("nickName", phone);
        customer.addProperty("phone", phone);
        addRegistration(c, customer, "手机号注册");
        return Reply.ok("注册成功");
    }

    /** ReqRegID {userName, cardId}: registers a customer by name and ID card number. */
    private static JsonObject registerCardId(Call c) {
        String name = c.str("userName");
        String cardId = c.str("cardId");
        if (Store.isEmpty(name) || Store.isEmpty(cardId)) {
            return Reply.fail(400, "请输入姓名和身份证号");
        }
        cardId = cardId.trim();
        if (c.store.find("users", "card", cardId) != null || c.store.find("customers", "card", cardId) != null) {
            return Reply.fail(400, "该身份证号已注册");
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("name", name.trim());
        customer.addProperty("card", cardId);
        addRegistration(c, customer, "身份证号注册");
        return Reply.ok("注册成功");
    }

    private static void addRegistration(Call c, JsonObject customer, String type) {
        Store s = c.store;
        Date now = new Date(s.now());
        long customerId = s.nextId("customers");
        customer.addProperty("id", customerId);
        customer.addProperty("ownerId", c.userId());
        customer.addProperty("levelNumber", CustomerHandlers.REGISTER);
        customer.addProperty("type", "register");
        customer.addProperty("registerDate", new SimpleDateFormat("yyyy-MM-dd").format(now));
        s.insert("customers", customer);

        JsonObject registration = new JsonObject();
        registration.addProperty("id", s.nextId("registrations"));
        registration.addProperty("delegateId", c.userId());
        registration.addProperty("customerId", customerId);
        registration.addProperty("registeredType", type);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        registration.addProperty("registerDate", time);
        s.insert("registrations", registration);

        JsonObject change = new JsonObject();
        change.addProperty("ownerId", c.userId());
        change.addProperty("customerId", customerId);
        change.addProperty("levelNumber", CustomerHandlers.REGISTER);
        change.addProperty("type", 1);
        change.addProperty("date", time);
        s.insert("customerChanges", change);
    }

    /**
     * RespRegRecord: one page {totalPage, items[{userId = the customer, registerDate (millis),
     * nickName, name, remarkName = the user's remark on the customer, registeredType}]} of the
     * user's registrations, newest first.
     */
    private static JsonObject records(Call c) {
        Store s = c.store;
        long me = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject reg : s.where("registrations", "delegateId", me)) {
            long customerId = Store.lng(reg, "customerId");
            JsonObject customer = s.find("customers", "id", customerId);
            JsonObject o = new JsonObject();
            o.addProperty("userId", customerId);
            o.addProperty("registerDate", Store.time(reg, "registerDate"));
            o.addProperty("nickName", Store.str(customer, "nickName"));
            o.addProperty("name", Store.str(customer, "name"));
            o.addProperty("remarkName", s.remarkOf(me, customerId));
            o.addProperty("registeredType", Store.str(reg, "registeredType"));
            rows.add(o);
        }
        rows.sort((a, b) -> Long.compare(Store.lng(b, "registerDate"), Store.lng(a, "registerDate")));
        return Reply.ok(Reply.page(c, rows));
    }
}
