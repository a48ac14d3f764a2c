/*
 * Stands in for the app's backend (stub server): accounts (login/api/Api on the sso host) and the
 * push registration (push host). Password and SMS-code login check the seeded accounts and issue
 * a new random token; SMS codes are generated, printed to stdout and checked once.
 */
package com.peltalin.stub.server;

import com.google.gson.JsonObject;

final class LoginHandlers {

    static final String MOBILE = "^1\\d{10}$";

    private LoginHandlers() {
    }

    static void register(Router r) {
        // 会员
        r.openPost("v1/accounts/member/login", c -> passwordLogin(c, "member"));
        r.openPost("v1/accounts/member/gen_login_sms_code", c -> sendCode(c, "login", "member", true));
        r.openPost("v1/accounts/member/do_login_sms_code", c -> smsLogin(c, "login", "member"));
        // 注册 / 重置密码 codes
        r.openPost("v1/accounts/member/gen_reg_sms_code", c -> sendCode(c, "reg", "member", false));
        r.openPost("v1/accounts/member/do_reg_sms_code", c -> checkCode(c, "reg"));
        r.openPost("v1/accounts/member/gen_reset_sms_code", c -> sendCode(c, "reset", "member", true));
        r.openPost("v1/accounts/member/do_reset_sms_code", c -> checkCode(c, "reset"));
        // 企业
        r.openPost("v1/accounts/company/login", c -> passwordLogin(c, "company"));
        r.openPost("v1/accounts/company/gen_login_sms_code", c -> sendCode(c, "company-login", "company", true));
        r.openPost("v1/accounts/company/do_login_sms_code", c -> smsLogin(c, "company-login", "company"));
        // 消息推送注册
        r.openPost("yxzx-web/v1.0/messageRegister/register", LoginHandlers::registerPush);
    }

    /** ReqLogin{username, password}. */
    private static JsonObject passwordLogin(Call c, String kind) {
        String username = c.str("username");
        String password = c.str("password");
        if (Store.isEmpty(username) || Store.isEmpty(password)) {
            return Reply.fail(400, "请输入用户名和密码");
        }
        JsonObject u = c.store.userByLogin(username.trim(), kind);
        if (u == null || !password.equals(Store.str(u, "password"))) {
            return Reply.fail(400, "用户名或密码错误");
        }
        return loggedIn(c, u);
    }

    /**
     * ReqCode{mobile, voice}. mustExist: the mobile must belong to an account of that kind
     * (login, reset); otherwise it must be new (registration).
     */
    private static JsonObject sendCode(Call c, String purpose, String kind, boolean mustExist) {
        String mobile = c.str("mobile");
        if (Store.isEmpty(mobile) || !mobile.trim().matches(MOBILE)) {
            return Reply.fail(400, "手机号格式不正确");
        }
        mobile = mobile.trim();
        if (mustExist && c.store.userByLogin(mobile, kind) == null) {
            return Reply.fail(400, "该手机号未注册");
        }
        if (!mustExist && c.store.mobileKnown(mobile)) {
            return Reply.fail(400, "该手机号已注册");
        }
        String code = c.store.newSmsCode(purpose, mobile);
        System.out.println("[stub-server] SMS code for " + mobile + ": " + code
                + (c.bool("voice", false) ? " (voice call)" : "") + " [" + purpose + "]");
        return Reply.ok("发送成功");
    }

    /** ReqSmartLogin{mobile, code}. */
    private static JsonObject smsLogin(Call c, String purpose, String kind) {
        String mobile = c.str("mobile");
        String code = c.str("code");
        if (Store.isEmpty(mobile) || Store.isEmpty(code)) {
            return Reply.fail(400, "请输入手机号和验证码");
        }
        mobile = mobile.trim();
        JsonObject u = c.store.userByLogin(mobile, kind);
        if (u == null) {
            return Reply.fail(400, "该手机号未注册");
        }
        if (!c.store.checkSmsCode(purpose, mobile, code)) {
            return Reply.fail(400, "验证码错误");
        }
        return loggedIn(c, u);
    }

    /** {mobile, code} for registration / password reset. */
    private static JsonObject checkCode(Call c, String purpose) {
        String mobile = c.str("mobile");
        if (Store.isEmpty(mobile) || !c.store.checkSmsCode(purpose, mobile.trim(), c.str("code"))) {
            return Reply.fail(400, "验证码错误");
        }
        return Reply.ok("验证成功");
    }

    /** RespLogin: data{token, id, imId, imSign}. imSign is signed over the IM id and the new token. */
    private static JsonObject loggedIn(Call c, JsonObject u) {
        long id = Store.lng(u, "id");
        String token = c.store.issueToken(id);
        String imId = Store.isEmpty(Store.str(u, "imId")) ? "im" + id : Store.str(u, "imId");
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("id", id);
        data.addProperty("imId", imId);
        data.addProperty("imSign", Store.sha256(imId + ":" + token).substring(0, 32));
        return Reply.ok("登录成功", data);
    }

    /**
     * RespMsg{regId, platform, alias}: alias is the user id. One registration is kept per user and
     * platform; a later one replaces it. When a token comes along it must be that user's.
     */
    private static JsonObject registerPush(Call c) {
        long alias = c.lng("alias", 0L);
        final int platform = c.integer("platform", 0);
        if (alias <= 0 || c.store.user(alias) == null) {
            return Reply.fail(400, "用户不存在");
        }
        if (c.user != null && c.userId() != alias) {
            return Reply.fail(400, "推送别名与登录用户不符");
        }
        final long a = alias;
        c.store.delete("pushRegistrations",
                row -> Store.lng(row, "alias") == a && Store.integer(row, "platform") == platform);
        JsonObject row = new JsonObject();
        row.addProperty("alias", alias);
        row.addProperty("regId", c.str("regId"));
        row.addProperty("platform", platform);
        row.addProperty("time", c.store.now());
        c.store.insert("pushRegistrations", row);
        return Reply.ok("注册成功");
    }
}
