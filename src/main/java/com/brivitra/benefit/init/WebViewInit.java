/*
 * Sets up WebView resource caching and the Tencent X5 web core for the application. A
 * WebViewCacheInterceptor builder is configured step by step and then handed to the shared
 * WebViewCacheInterceptorInst. X5 initialization starts after that, with a callback that only logs
 * its progress.
 */
package com.brivitra.benefit.init;

import android.app.Application;
import android.util.Log;

import com.landador.webview.ResourceInterceptor;
import com.landador.webview.WebViewCacheInterceptor;
import com.landador.webview.WebViewCacheInterceptorInst;
import com.landador.webview.config.CacheExtensionConfig;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;

public class WebViewInit {
    public void initWebView(Application application) {
        WebViewCacheInterceptor.Builder builder = new WebViewCacheInterceptor.Builder(application);

        // Cache files go in a subfolder of the app's cache directory. The size cap is 100 * 1024 *
        // 1024 = 104,857,600 bytes (100 MiB), and both the connect and read timeouts are 20
        // seconds.
        builder.setCachePath(
                new File(application.getCacheDir(), "brivitra_w_cache"))
                .setCacheSize(100 * 1024 * 1024)
                .setConnectTimeoutSecond(20)
                .setReadTimeoutSecond(20);

        // json, swf and html are added to the extensions the cache interceptor handles.
        CacheExtensionConfig extensionConfig = new CacheExtensionConfig();
        extensionConfig.addExtension("json")
                .addExtension("swf")
                .addExtension("html");

        builder.setCacheExtensionConfig(extensionConfig);

        // Asset lookups go to the "static" folder under the APK assets, with suffix mode turned
        // on.
        builder.setAssetsDir("static");

        builder.setAssetsSuffixMode(true);

        WebViewCacheInterceptorInst.getInstance().initAssetsData();

        builder.setDebug(false);

        // intercept every resource request
        builder.setResourceInterceptor(new ResourceInterceptor() {
            @Override
            public boolean shouldIntercept(String url) {
                return true;
            }
        });

        // The builder is only handed over here, so any setting meant for this init has to be made
        // on it before this line.
        WebViewCacheInterceptorInst.getInstance().init(builder);

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                Log.d("WebViewInit", " onViewInitFinished is " + b);
            }

            @Override
            public void onCoreInitFinished() {
                Log.d("WebViewInit", " onCoreInitFinishedonCoreInitFinishedonCoreInitFinished is ");
            }
        };

        // A RuntimeException thrown by X5 initialization is caught and only logged, so initWebView
        // still returns normally to its caller.
        try {
            QbSdk.initX5Environment(application, cb);
        } catch (RuntimeException e) {
            Log.i("WebViewInit", e.getMessage());
        }
    }
}
