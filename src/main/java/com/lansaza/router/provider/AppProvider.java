/*
 * Route path constants for app-level pages, used by AppIntent.
 */
package com.lansaza.router.provider;

/**
 * function :ARouter的路由接口类，定义路径常量
 */

public interface AppProvider {
    String webViewPath = "/app/webview";
}
