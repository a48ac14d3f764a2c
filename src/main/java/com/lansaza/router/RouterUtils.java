/*
 * Thin ARouter helper whose getNavigation makes the same call as BaseIntent.getNavigation, with no
 * caller Context.
 */
package com.lansaza.router;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * function : ARouter 的路由跳转
 */

public class RouterUtils {
    public void initRouter() {
    }
    public void releaseRouter() {
    }
    //获取路由
    public static Object getNavigation(String path) {
        return ARouter.getInstance().build(path).navigation();
    }
}
