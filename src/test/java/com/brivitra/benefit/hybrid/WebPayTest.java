package com.brivitra.benefit.hybrid;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.brivitra.benefit.R;
import com.brivitra.benefit.hybrid.x5webview.MeWebManager;
import com.peltalin.testing.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The web page's Alipay call: the payment result goes back to the page as repAll(1) or repAll(0). */
public class WebPayTest extends AppTest {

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

    @Test
    public void alipayReportsPaidOnlyWhenPaidAndUnpaidOtherwise() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Activity page = open(new Intent(RuntimeEnvironment.getApplication(), AppWebActivity.class)
                .putExtra("weburl", "https://app.example/#/recharge?platform=android&delegate="));
        com.tencent.smtt.sdk.WebView webView = page.findViewById(R.id.webView);
        android.webkit.WebView system = inner(webView);

        MeWebManager.getInstance().payAlipay(webView, page, "", "order-1", "utf-8");
        waitUntil("unpaid answer", () -> "javascript:repAll(0)".equals(shadowOf(system).getLastEvaluatedJavascript()));

        PayTask.setNextResult(Collections.singletonMap("resultStatus", "9000"));
        MeWebManager.getInstance().payAlipay(webView, page, "", "order-2", "utf-8");
        waitUntil("paid answer", () -> "javascript:repAll(1)".equals(shadowOf(system).getLastEvaluatedJavascript()));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }
}
