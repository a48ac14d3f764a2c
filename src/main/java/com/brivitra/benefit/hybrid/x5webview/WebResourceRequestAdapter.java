/*
 * Presents an X5 WebResourceRequest as a platform android.webkit.WebResourceRequest so that code
 * written for the platform type, such as the cache interceptor used by MeX5WebViewClient, can read
 * it. Each getter forwards to the wrapped request and returns its value directly.
 */
package com.brivitra.benefit.hybrid.x5webview;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;

import java.util.Map;

/**
 * Lollipop is the target because the platform WebResourceRequest interface exists only from that
 * level.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class WebResourceRequestAdapter implements WebResourceRequest {

    private com.tencent.smtt.export.external.interfaces.WebResourceRequest tencentRequest;

    private WebResourceRequestAdapter(com.tencent.smtt.export.external.interfaces.WebResourceRequest tencentRequest) {
        this.tencentRequest = tencentRequest;
    }

    /**
     * Wraps the request as given, with no check on the value passed in.
     */
    public static WebResourceRequestAdapter adapt(
            com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
        return new WebResourceRequestAdapter(request);
    }


    @Override
    public Uri getUrl() {
        return tencentRequest.getUrl();
    }

    @Override
    public boolean isForMainFrame() {
        return tencentRequest.isForMainFrame();
    }

    @Override
    public boolean isRedirect() {
        return tencentRequest.isRedirect();
    }

    @Override
    public boolean hasGesture() {
        return tencentRequest.hasGesture();
    }

    @Override
    public String getMethod() {
        return tencentRequest.getMethod();
    }

    @Override
    public Map<String, String> getRequestHeaders() {
        return tencentRequest.getRequestHeaders();
    }
}
