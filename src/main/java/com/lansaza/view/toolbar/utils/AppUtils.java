package com.lansaza.view.toolbar.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window helpers for the status and navigation bars: a transparent status bar drawn over by the
 * content, dark (light-mode) status bar icons, a white navigation bar with dark icons.
 */
public class AppUtils {

    private AppUtils() {
    }

    /**
     * Lets the window draw the system bar backgrounds itself (no translucent scrims).
     */
    public static void applyWindowFlags(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Transparent status bar with the content laid out under it.
     */
    public static void transparentStatusBar(Window window) {
        applyWindowFlags(window);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setStatusBarTransparent(Window window) {
        transparentStatusBar(window);
    }

    /**
     * Dark status bar icons, for a light bar background (Android 6+).
     */
    public static void setStatusBarLightMode(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Dark status bar text and icons (same as setStatusBarLightMode).
     */
    public static void setDarkMode(Window window) {
        setStatusBarLightMode(window);
    }

    /**
     * Transparent status bar with dark icons.
     */
    public static void applyWindowStyle(Window window) {
        transparentStatusBar(window);
        setStatusBarLightMode(window);
    }

    public static void applyStatusBarStyle(Window window) {
        applyWindowStyle(window);
    }

    /**
     * White navigation bar; dark navigation icons on Android 8+.
     */
    public static void applyNavigationBarStyle(Window window) {
        applyWindowFlags(window);
        window.setNavigationBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    /**
     * Height of the status bar in pixels (0 when unknown).
     */
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : ScreenUtils.getStatusBarHeight(activity);
    }
}
