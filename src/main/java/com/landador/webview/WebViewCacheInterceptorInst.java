package com.landador.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/**
 * The app-wide web cache. Until init(builder) has run every request gets null (the WebView loads
 * it itself). initAssetsData() may come before init: the assets are then listed once init runs.
 */
public class WebViewCacheInterceptorInst {

    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();

    private volatile WebViewCacheInterceptor interceptor;
    private boolean assetsWanted;

    private WebViewCacheInterceptorInst() {
    }

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    public synchronized void init(WebViewCacheInterceptor.Builder builder) {
        if (builder == null) {
            return;
        }
        interceptor = builder.build();
        if (assetsWanted) {
            interceptor.initAssetsData();
        }
    }

    /**
     * Lists the files of the assets dir, so requests can be answered from them.
     */
    public synchronized void initAssetsData() {
        assetsWanted = true;
        if (interceptor != null) {
            interceptor.initAssetsData();
        }
    }

    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        WebViewCacheInterceptor current = interceptor;
        return current == null ? null : current.interceptRequest(request);
    }

    public WebResourceResponse interceptRequest(String url) {
        WebViewCacheInterceptor current = interceptor;
        return current == null ? null : current.interceptRequest(url);
    }

    /**
     * Records the page being opened and the WebView's user agent for the resource fetches.
     */
    public void loadUrl(String url, String userAgent) {
        WebViewCacheInterceptor current = interceptor;
        if (current != null) {
            current.loadUrl(url, userAgent);
        }
    }
}
