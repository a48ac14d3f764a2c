/*
 * Routes to the app's web view page, either as a fresh task with slide animations or through
 * BaseIntent's plain Bundle navigation.
 */
package com.lansaza.router.provider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lansaza.router.R;

/**
 * function : 有关APP的路由
 */

public class AppIntent {
    //打开WebView页面
    public static void startWebView(Bundle bundle , Context context){
        // NEW_TASK with CLEAR_TASK finishes the current task so the web page starts alone;
        // addFlags must follow withFlags, which replaces all earlier flags.
        ARouter.getInstance().build(AppProvider.webViewPath)
                .with(bundle)
                .withTransition(R.anim.slide_in_from_bottom,R.anim.slide_out_to_bottom)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(context);
    }
    public static void navigateWebView(Bundle bundle){
        BaseIntent.navigate(AppProvider.webViewPath,bundle);
    }
}
