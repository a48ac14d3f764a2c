/*
 * Checks the web page's payment bridge. The bridge object named "brivitra" is attached only for
 * the app's own page address. WeChat pay starts a request to an installed WeChat, and its answer,
 * delivered through the app's WeChat entry activity, becomes repAll(1) on success or repAll(0) on
 * cancel. Alipay reports repAll(1) only when its next result carries status 9000, and repAll(0)
 * otherwise. The Robolectric package manager is given a WeChat package whose metadata and
 * signature satisfy the WeChat SDK's checks. The answer is then replayed as a message from that
 * package, and results are read from the last JavaScript the inner system WebView evaluated.
 */
package com.brivitra.benefit.hybrid;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.brivitra.benefit.R;
import com.brivitra.benefit.hybrid.x5webview.MeWebManager;
import com.peltalin.testing.AppTest;
import com.peltalin.yylm.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The web page's Alipay and WeChat pay calls: the payment result goes back to the page as repAll(1) or repAll(0). */
public class WebPayTest extends AppTest {

    /**
     * Depth-first search for the first platform WebView under a view. The page's view is a
     * wrapper, and Robolectric's shadow for the JavaScript state lives on the inner platform view.
     * Returns null if none is found.
     */
    private static android.webkit.WebView inner(View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = inner(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** WeChat's public signing certificate, which the WeChat SDK checks the installed WeChat against. */
    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355040613023836"
            + "31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c"
            + "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a30380603"
            + "55040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365"
            + "6e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131313433"
            + "3933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713"
            + "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e292043"
            + "6f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263"
            + "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a"
            + "864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d6"
            + "0cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8ba"
            + "d12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302"
            + "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce5458"
            + "42d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9"
            + "d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b8914"
            + "99";

    /**
     * Grants the storage and phone-state permissions up front so the activity does not stop to ask
     * for them before loading the address.
     */
    private static Activity openPage(String url) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        return open(new Intent(RuntimeEnvironment.getApplication(), AppWebActivity.class)
                .putExtra("weburl", url));
    }

    /**
     * The app's own recharge page; the bridge test compares it with an address elsewhere.
     */
    private static final String RECHARGE = "https://app.example/#/recharge?platform=android&delegate=";

    /** WeChat's part: its app on the phone (signed as the WeChat SDK expects). */
    private static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.metaData = new Bundle();
        // The SDK version WeChat claims must reach the pay-supported level, or the WeChat SDK
        // declines to send a pay request.
        wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.PAY_SUPPORTED_SDK_INT);
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayActivity");
        // The package is signed with WeChat's certificate because the SDK checks the installed
        // app's signature before sending to it.
        wechat.signatures = new Signature[]{new Signature(WECHAT_CERTIFICATE)};
        // Installing through the shadow package manager makes the package visible to the SDK's
        // lookups in this process.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** WeChat takes the pay request the app sent and answers it; returns the request's prepay id. */
    private static String wechatAnswers(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        // The first activity the app started is its pay request to WeChat; the prepay id it
        // carries is returned so a test can match it to the order.
        String prepayId = shadowOf(app).getNextStartedActivity().getStringExtra("_wxapi_payreq_prepayid");
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // The response is serialised into a bundle the same way a real WeChat reply carries it.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        // The reply is addressed to the app's own WeChat entry activity under the app's package.
        args.targetClassName = args.targetPkgName + ".wxapi.WXPayEntryActivity";
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        // The context reports WeChat's package name so the message looks as though WeChat sent it.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // The token is added under the key the SDK checks when the entry activity reads the reply.
        Intent answer = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", args.token);
        // Creating the entry activity with that intent is what hands the response to the app's
        // handler.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).create();
        return prepayId;
    }

    @Test
    public void onlyTheAppsOwnPagesGetTheBridge() throws Exception {
        // The app's recharge address gets the bridge, while a page on another host gets none.
        assertNotNull(shadowOf(inner(openPage(RECHARGE).findViewById(R.id.webView))).getJavascriptInterface("brivitra"));
        Activity other = openPage("https://elsewhere.test/#/pay?platform=android");
        assertNull(shadowOf(inner(other.findViewById(R.id.webView))).getJavascriptInterface("brivitra"));
    }

    @Test
    public void wechatPayAnswerReachesThePage() throws Exception {
        Activity page = openPage(RECHARGE);
        com.tencent.smtt.sdk.WebView webView = page.findViewById(R.id.webView);
        android.webkit.WebView system = inner(webView);
        installWechat();
        String order = "{\"appid\":\"wx1\",\"partnerid\":\"p1\",\"prepayid\":\"pre1\",\"package\":\"Sign=WXPay\","
                + "\"noncestr\":\"n1\",\"timestamp\":\"1\",\"sign\":\"s1\"}";

        // The order JSON carries the fields a WeChat pay request needs; "pre1" must come back as
        // the prepay id.
        MeWebManager.getInstance().payWechat(webView, page, "", order, "");
        assertEquals("pre1", wechatAnswers(BaseResp.ErrCode.ERR_OK));
        waitUntil("paid answer", () -> "javascript:repAll(1)".equals(shadowOf(system).getLastEvaluatedJavascript()));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        // Toasts are cleared so a count of zero proves that cancelling shows no toast at all.
        ShadowToast.reset();
        MeWebManager.getInstance().payWechat(webView, page, "", order, "");
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        waitUntil("cancelled answer", () -> "javascript:repAll(0)".equals(shadowOf(system).getLastEvaluatedJavascript()));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void alipayReportsPaidOnlyWhenPaidAndUnpaidOtherwise() throws Exception {
        Activity page = openPage(RECHARGE);
        com.tencent.smtt.sdk.WebView webView = page.findViewById(R.id.webView);
        android.webkit.WebView system = inner(webView);

        // No result has been set for Alipay, so this payment is not reported as paid and the page
        // gets repAll(0).
        MeWebManager.getInstance().payAlipay(webView, page, "", "order-1", "utf-8");
        waitUntil("unpaid answer", () -> "javascript:repAll(0)".equals(shadowOf(system).getLastEvaluatedJavascript()));

        // Only status 9000 in the next result counts as paid.
        PayTask.setNextResult(Collections.singletonMap("resultStatus", "9000"));
        MeWebManager.getInstance().payAlipay(webView, page, "", "order-2", "utf-8");
        waitUntil("paid answer", () -> "javascript:repAll(1)".equals(shadowOf(system).getLastEvaluatedJavascript()));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }
}
