/*
 * Contract with a single loadUrl, which AppWebActivity implements by injecting cookies for the
 * URL.
 */
package com.brivitra.benefit.hybrid.x5webview;

/**
 * 页面接口类，定义了页面拥有的行为
 */

public interface IWebPageView {

    void loadUrl(String url);
}
