/*
 * Checks the login screen and what a login stores. A password login must save the token, user id
 * and IM id, register for push and open home, while bad input or a server error must show a toast
 * and store no token. An SMS-code login must count down and log in with the code the test server
 * sent. Forgot-password opens the web page. Login through the other app stores that app's token,
 * and a stored token makes the launcher go straight to home. Failing network calls are simulated
 * by pointing the "yylm.server" system property at a closed port and restoring it afterwards.
 */
package com.brivitra.benefit.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.activity.BenefitActivity;
import com.peltalin.host.StartApp;
import com.peltalin.testing.AppTest;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password login, SMS-code login, login through the other app, and the token gate. */
public class LoginTest extends AppTest {

    /**
     * The session token as stored in preferences; an empty string means no session.
     */
    private static String token() {
        return com.landador.common.util.SPUtils.getInstance().getString("token", "");
    }

    @Test
    public void passwordLoginStoresTheSessionRegistersPushAndOpensHome() throws Exception {
        Activity home = logIn("13800000004", "123456");
        assertTrue(home instanceof BenefitActivity);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(token().isEmpty());
        // written through one preferences helper, read through the other
        assertEquals(1004L, com.lansaza.rxhttp.utils.SPUtils.get("userid", 0L));
        assertEquals("im1004", com.landador.common.util.SPUtils.getInstance().getString("imId", ""));
        waitUntil("push registration", () -> server.requests().contains("POST /yxzx-web/v1.0/messageRegister/register"));
        assertTrue(MiPushClient.getRegId(home) != null);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyPasswordTheValidators() throws Exception {
        Activity login = StartApp.openLauncher();
        type(login, R.id.edt_username, "13800000004");
        click(login, R.id.btn_login);
        // An empty password is refused on the device before any request is made.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.edt_pwd, "wrong");
        click(login, R.id.btn_login);
        // The server rejects the password, and its own message is shown as the toast.
        waitForToast("用户名或密码错误");
        assertTrue(token().isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginAndCodeRequestsThatFailShowWhy() throws Exception {
        Activity login = StartApp.openLauncher();
        // Port 1 on the loopback address has nothing listening, so every request fails to connect.
        System.setProperty("yylm.server", "http://127.0.0.1:1"); // nothing listens there
        try {
            type(login, R.id.edt_username, "13800000004");
            type(login, R.id.edt_pwd, "123456");
            click(login, R.id.btn_login);
            waitForToast("网络连接失败");

            // Switches to SMS-code login, whose code request and login button must fail the same
            // way.
            click(login, R.id.tv_switch);
            type(login, R.id.edt_phone, "13800000001");
            ShadowToast.reset();
            click(login, R.id.btn_code);
            waitForToast("网络连接失败");

            type(login, R.id.edt_code, "123456");
            ShadowToast.reset();
            click(login, R.id.btn_smart_login);
            waitForToast("网络连接失败");
        } finally {
            System.setProperty("yylm.server", server.url());
        }
        assertTrue(token().isEmpty());
    }

    @Test
    public void smsCodeLoginCountsDownAndLogsInWithTheServersCode() throws Exception {
        Activity login = StartApp.openLauncher();
        click(login, R.id.tv_switch);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_smart_login).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_login).getVisibility());
        assertEquals("密码登录", text(login.getWindow().getDecorView(), R.id.tv_switch));

        type(login, R.id.edt_phone, "13800000001");
        TextView codeButton = login.findViewById(R.id.btn_code);
        click(login, R.id.btn_code);
        waitForToast("发送成功");
        // While counting down, the code button is disabled and shows only digits.
        waitUntil("countdown", () -> !codeButton.isEnabled() && codeButton.getText().toString().matches("\\d+"));
        // The test server records the code it sent for each phone, so the correct code can be
        // typed in.
        type(login, R.id.edt_code, server.lastSmsCode("13800000001"));
        click(login, R.id.btn_smart_login);
        assertTrue(open(nextStarted(login)) instanceof BenefitActivity);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(token().isEmpty());
    }

    @Test
    public void forgotPasswordOpensTheWebViewWithItsPage() throws Exception {
        Activity login = StartApp.openLauncher();
        click(login, R.id.tv_reset);
        Intent web = nextStarted(login);
        assertEquals("com.brivitra.benefit.hybrid.AppWebActivity", web.getComponent().getClassName());
        assertEquals("https://account.example/#/findpassword?platform=android", web.getExtras().getString("weburl"));
        assertTrue(login.isFinishing());
        Activity page = open(web);
        com.tencent.smtt.sdk.WebView view = page.findViewById(R.id.webView);
        waitUntil("page load", () -> "https://account.example/#/findpassword?platform=android".equals(view.getUrl()));
    }

    @Test
    public void aBadPhoneOrAWrongSmsCodeIsRefused() throws Exception {
        Activity login = StartApp.openLauncher();
        click(login, R.id.tv_switch);
        // The request count is taken before the bad phone number so the test can show that no
        // request was sent.
        int sent = server.requests().size();
        type(login, R.id.edt_phone, "1380000");
        click(login, R.id.btn_code);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.requests().size());
        Thread.sleep(2100); // the code button takes one click per 2 s
        type(login, R.id.edt_phone, "13800000002");
        click(login, R.id.btn_code);
        waitForToast("发送成功");
        // Picks a code that is certain to differ from the one the server sent.
        String wrong = server.lastSmsCode("13800000002").equals("000000") ? "111111" : "000000";
        type(login, R.id.edt_code, wrong);
        click(login, R.id.btn_smart_login);
        waitForToast("验证码错误");
        assertTrue(token().isEmpty());
    }

    @Test
    public void loginThroughTheOtherAppStoresItsTokenAndOpensHome() throws Exception {
        Activity login = StartApp.openLauncher();
        click(login, R.id.btn_auth);
        ShadowActivity shadow = shadowOf(login);
        // The auth button starts the other app's login activity for a result.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals("com.peltalin.app.activity.LoginActivity", request.intent.getComponent().getClassName());
        // Returning a token as that app would stores it and opens home.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("token", "from-other-app"));
        assertEquals("from-other-app", token());
        assertEquals(BenefitActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aStoredTokenSkipsLoginOnTheNextStart() throws Exception {
        // A token already in preferences makes the launcher finish at once and start home.
        com.landador.common.util.SPUtils.getInstance().put("token", "stored");
        Activity login = StartApp.openLauncher();
        assertTrue(login.isFinishing());
        assertEquals(BenefitActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // No toast is shown, unlike after an actual login.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
