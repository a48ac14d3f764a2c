/*
 * Shared ARouter helpers for the module intent classes: one jumps to a path, the other first
 * attaches a Bundle.
 */
package com.lansaza.router.provider;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * function : ARouter中的页面跳转和路由启动封装
 */

public class BaseIntent {
   /**
    * The result is returned so callers such as MeIntent can cast a Fragment route.
    */
   public static Object getNavigation(String path){
       return ARouter.getInstance().build(path).navigation();
   }
   //带参数的路径跳转
   public static void navigate(String path,Bundle bundle){
      ARouter.getInstance().build(path).with(bundle).navigation();
   }
}
