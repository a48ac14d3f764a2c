/*
 * Customises loading in the X5 WebView. Resource requests are first offered to a shared cache
 * interceptor. Navigation goes one of three ways: to another app, to a new web screen, or reloaded
 * in place. Before an in-place load, login-related values from SPUtils are written as cookies. The
 * two adapter classes convert between X5 and platform request and response types so the
 * interceptor, which works on platform types, can be used here. The url given to the constructor
 * is this client's own page; any other http(s) URL opens a new screen instead of loading here.
 */
package com.brivitra.benefit.hybrid.x5webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.landador.common.util.SPUtils;
import com.landador.webview.WebViewCacheInterceptorInst;
import com.brivitra.benefit.hybrid.AppWebActivity;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lansaza.router.provider.AppIntent;

public class MeX5WebViewClient extends WebViewClient {

    private IWebPageView pageView;
    /**
     * Page URL this client was created for; shouldOverrideUrlLoading compares each http(s)
     * navigation with it by exact string equality.
     */
    private String mUrl;
    private AppWebActivity activity;
    private WebView webView;

    public MeX5WebViewClient(Context context, WebView webView, IWebPageView pageView, String url) {
        activity = (AppWebActivity) context;
        this.webView = webView;
        this.pageView = pageView;
        this.mUrl = url;
    }

    /**
     * String-URL variant: the interceptor's platform response is wrapped for X5; when the
     * interceptor returns null, null is passed on and the WebView loads the URL itself.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        return WebResourceResponseAdapter.adapt(WebViewCacheInterceptorInst.getInstance().interceptRequest(url));

    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, com.tencent.smtt.export.external.interfaces.WebResourceRequest webResourceRequest) {
        // Request variant: the X5 request is wrapped as a platform request for the interceptor,
        // and its answer is wrapped back for X5.
        return WebResourceResponseAdapter.adapt(
                WebViewCacheInterceptorInst.getInstance().interceptRequest(
                        WebResourceRequestAdapter.adapt(webResourceRequest)
                        )
                );
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning false for a null or empty URL leaves the load to the WebView.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Non-web schemes are handed to other apps
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            // A failure to start an app, such as no handler for the scheme, is only printed, and
            // the navigation is still consumed.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        // A different http(s) URL opens in a new web screen with platform=android added, e.g. a
        // URL ending in /page becomes /page?platform=android and one ending in /page?x=1 becomes
        // /page?x=1&platform=android.
        if (!mUrl.equals(url)) {
            Bundle bundle = new Bundle();
            if (url.contains("?")) {
                bundle.putString("weburl", url + "&platform=android");
            } else {
                bundle.putString("weburl", url + "?platform=android");
            }
            // The home route is started through startWebView with this activity; all other URLs go
            // through navigateWebView.
            if (url.contains("me.webapp.example/#/home")) {
                AppIntent.startWebView(bundle, activity);
            } else {
                AppIntent.navigateWebView(bundle);
            }

            return true;
        }
        // The same URL is reloaded here after the cookies are refreshed, so the page sees the
        // current token; pageView is given the URL before the WebView loads it.
        injectCookies(url);

        pageView.loadUrl(url);
        webView.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);

    }

    @Override
    public void onScaleChanged(WebView webView, float f, float f1) {
        super.onScaleChanged(webView, f, f1);
        // Reset the scale when the page zooms in too far
        if ((f1 - f) > 7.0f) {
            webView.setInitialScale((int) (100.0f * (f / f1)));
        }
    }

    /**
     * Writes stored values as cookies for url, only when url is empty or contains the app's web
     * domain, and only when a token is stored.
     */
    public void injectCookies(String url) {
        if (!TextUtils.isEmpty(url) && !url.contains("webapp.example")) {
            return;
        }
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token", ""))) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.createInstance(activity);
            }
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                cookieManager.setAcceptThirdPartyCookies(webView, true);
            // All cookies are cleared first, then each one is rebuilt from the stored values, so
            // nothing from an earlier write is left.
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            StringBuilder sbAll = new StringBuilder();
            StringBuilder sbJump = new StringBuilder();
            StringBuilder sbContent = new StringBuilder();
            StringBuilder sbUpDialog = new StringBuilder();
            // Each cookie is scoped to the app's web domain; token is always set, while
            // dialogstate, jump and update_content are set only when their stored value is
            // non-zero or non-empty.
            sbAll.append("token=" + SPUtils.getInstance().getString("token", "")).append(";Domain=webapp.example");
            if (SPUtils.getInstance().getInt("upDialog", 0) != 0) {
                sbUpDialog.append("dialogstate=" + SPUtils.getInstance().getInt("upDialog", 0)).append(";Domain=webapp.example");
                cookieManager.setCookie(url, sbUpDialog.toString());
            }
            cookieManager.setCookie(url, sbAll.toString());
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("jump", ""))) {
                sbJump.append("jump=" + SPUtils.getInstance().getString("jump", "")).append(";Domain=webapp.example");
                cookieManager.setCookie(url, sbJump.toString());
            }
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("update_content", ""))) {
                sbContent.append("update_content=" + SPUtils.getInstance().getString("update_content", "")).append(";Domain=webapp.example");
                cookieManager.setCookie(url, sbContent.toString());
            }
            // Flushes the cookies written above through CookieSyncManager after all setCookie
            // calls.
            CookieSyncManager.createInstance(activity).sync();


        }
    }
}
