/*
 * Holds process-wide screen values in one eagerly created instance. Its public fields copy the
 * resources' DisplayMetrics when updateMetrics is called and stay zero until then. A static
 * status-bar height is computed and stored by getStatusBarHeight, and it can also be set directly.
 */
package com.lansaza.view.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;

public class Screen {
    public static int statusBarHeight;
    public int widthPixels;
    public int heightPixels;
    public float density;
    public float scaledDensity;
    public int densityDpi;
    public float xdpi;
    public float ydpi;

    // 单例.
    static final Screen instance =new Screen();
    private Screen(){

    }
    /**初始化DisplayMetrics.*/
    public static void updateMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        instance.widthPixels = metrics.widthPixels;
        instance.heightPixels = metrics.heightPixels;
        instance.density = metrics.density;
        instance.scaledDensity = metrics.scaledDensity;
        instance.densityDpi = metrics.densityDpi;
        instance.xdpi = metrics.xdpi;
        instance.ydpi = metrics.ydpi;
    }

    /**
     * 获取状态栏高度，可见区域的top为0时通过反射读取系统资源
     */
    public static int getStatusBarHeight(Activity context){
        Rect rect = new Rect();
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The visible frame's top equals the space above the app window. When it reads 0, the
        // system's status_bar_height dimension is looked up by reflection instead.
        statusBarHeight = rect.top;
        if (statusBarHeight==0){
            Class<?> c = null;
            Object obj = null;
            Field field = null;
            int x = 0;
            try {
                c = Class.forName("com.android.internal.R$dimen");
                obj = c.newInstance();
                field = c.getField("status_bar_height");
                x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                // On any failure the height stays 0, and that value is both stored and returned.
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }
    public static void setStatusBarHeight(int statusBarHeight) {
        // statusBarHeight is static, so writing it through the instance changes the same value
        // that getStatusBarHeight stores and returns.
        getInstance().statusBarHeight = statusBarHeight;
    }
    public static Screen getInstance() {
        return instance;
    }
}
