/*
 * Presents a platform android.webkit.WebResourceResponse as an X5 WebResourceResponse so that an
 * interceptor's platform response can be returned from the X5 shouldInterceptRequest callbacks.
 * Each getter forwards to the wrapped response, and adapt maps null to null so that a declined
 * interception passes through unchanged.
 */
package com.brivitra.benefit.hybrid.x5webview;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

public class WebResourceResponseAdapter extends WebResourceResponse {

    private android.webkit.WebResourceResponse webkitResponse;

    private WebResourceResponseAdapter(
            android.webkit.WebResourceResponse webkitResponse) {
        this.webkitResponse = webkitResponse;
    }

    public static WebResourceResponseAdapter adapt(
            android.webkit.WebResourceResponse webkitResponse) {
        // A null response means the interceptor declined; returning null keeps that meaning for
        // X5, which then loads the resource itself.
        if (webkitResponse == null) {
            return null;
        }
        return new WebResourceResponseAdapter(webkitResponse);
    }

    @Override
    public String getMimeType() {
        return webkitResponse.getMimeType();
    }

    @Override
    public InputStream getData() {
        return  webkitResponse.getData();
    }

    /**
     * Status code, response headers and reason phrase are read from the platform response only
     * from Lollipop on, hence the API annotation on these three getters.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public int getStatusCode() {
        return webkitResponse.getStatusCode();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public Map<String, String> getResponseHeaders() {
        return webkitResponse.getResponseHeaders();
    }

    @Override
    public String getEncoding() {
        return webkitResponse.getEncoding();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public String getReasonPhrase() {
        return webkitResponse.getReasonPhrase();
    }
}
