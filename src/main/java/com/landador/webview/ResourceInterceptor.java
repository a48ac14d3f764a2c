package com.landador.webview;

/**
 * Decides per URL whether the web cache may answer it (false lets the WebView load it itself).
 */
public interface ResourceInterceptor {
    boolean shouldIntercept(String url);
}
