package com.lansaza.view.toolbar.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 屏幕工具类
 */

public class ScreenUtils {

    /**
     * dp转换成px
     *
     * @param context 上下文
     * @param dp      dp值
     * @return px值
     */
    public static float dpToPx(Context context, float dp) {
        // A null context yields -1 instead of throwing, and dpToPxInt then rounds that to 0.
        if (context == null) return -1;
        return dp * getDensity(context);
    }

    /**
     * px转换成dp
     *
     * @param context 上下文
     * @param px      px值
     * @return dp值
     */
    public static float pxToDp(Context context, float px) {
        if (context == null) return -1;
        return px / getDensity(context);
    }

    /**
     * 获取屏幕密度
     */
    public static float getDensity(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.density;
    }

    /**
     * dp转px
     *
     * @param context 上下文
     * @param dp      dp值
     * @return px值
     */
    public static int dpToPxInt(Context context, float dp) {
        // Adding 0.5 before the int cast rounds half up for positive values. Example: 10dp at
        // density 2.75 gives 27.5 + 0.5, which is 28.
        return (int) (dpToPx(context, dp) + 0.5f);
    }

    /**
     * px转dp
     *
     * @param context 上下文
     * @param px      px值
     * @return dp值
     */
    public static float pxToDpInt(Context context, float px) {
        // This rounds the same way but returns a float, so the result has no fractional part.
        return (int) (pxToDp(context, px) + 0.5f);
    }

    /**
     * sp转px
     *
     * @param context 上下文
     * @param sp      sp值
     * @return px值
     */
    public static int spToPx(Context context, float sp) {
        // scaledDensity includes the user's font scale, so sp results follow the system text size
        // setting.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * fontScale + 0.5f);
    }

    /**
     * px转sp
     *
     * @param context 上下文
     * @param px      px值
     * @return sp值
     */
    public static int pxToSp(Context context, float px) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (px / fontScale + 0.5f);
    }

    /**
     * 获取屏幕参数
     *
     * @param context 上下文
     * @return DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        Activity activity;
        // Wrappers are unwrapped until an Activity is found; without one, the resource metrics are copied.
        Context base = context;
        while (!(base instanceof Activity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (!(base instanceof Activity)) {
            DisplayMetrics dm = new DisplayMetrics();
            dm.setTo(context.getResources().getDisplayMetrics());
            return dm;
        }
        activity = (Activity) base;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * 获取屏幕宽高
     *
     * @param context 上下文
     * @return 长度为2的int数组，0: width, 1: height
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = getDisplayMetrics2(context);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * 隐藏系统键盘
     *
     * @param context 上下文
     * @param view    View
     */
    public static void hideKeyboard(Context context, View view) {
        if (view != null) {
            // A view that is not attached to a window has no token, and then nothing is hidden.
            IBinder binder = view.getWindowToken();
            if (binder != null) {
                final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // No flags, so the keyboard is hidden whether it was shown implicitly or explicitly.
                imm.hideSoftInputFromWindow(binder, 0);
            }
        }
    }

    /**
     * 显示系统键盘
     *
     * @param context  上下文
     * @param editText 输入框
     */
    public static void showKeyboard(Context context, View editText) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @param context 上下文
     * @return 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            // The dimension id is read by reflection from the framework's internal R$dimen class.
            // Any failure is logged and 0 is returned.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 屏幕内容高度
     *
     * @param context 上下文
     * @return 内容高度
     */
    public static int getContentHeight(Context context) {
        // If the status bar lookup fails, this is the full screen height.
        return getScreenHeight(context) - getStatusBarHeight(context);
    }
}
