/*
 * Detects the soft keyboard opening and closing in one activity by watching layout passes. The
 * constructor sets the window to resize for the keyboard and forces portrait orientation. onCreate
 * registers the layout listener on the content view, and removeKeyBoardListener unregisters it.
 * Each layout pass compares the visible frame with the screen height read at construction. The
 * callback listener can be set at any time; while it is null, height changes are still tracked but
 * not reported.
 */
package com.lansaza.common.base.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public class ZkldKeyBoardHelperUtil {
    private Activity activity;        // 传入的activity
    private int lastKeyBoardHeight = 0;      // 上一次的键盘高度
    private int screenHeight;                // 屏幕的高度
    private OnKeyBoardStatusChangeListener keyBoardListener;        // 设置键盘监听事件

    // 构造器
    public ZkldKeyBoardHelperUtil(Activity activity) {
        this.activity = activity;
        // Read only once here; every later keyboard height is measured against this value.
        screenHeight = activity.getResources().getDisplayMetrics().heightPixels;     // 这个是屏幕最高的像素值
        // 当activity启动，键盘状态为指定的某一个状态
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        int orientation = activity.getRequestedOrientation();   // 获得屏幕的定向
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {  // 如果不是纵向
            activity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);   // 纵向
        }
    }

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect rect = new Rect();
                    activity.getWindow().getDecorView()
                            .getWindowVisibleDisplayFrame(rect);
                    // Example: screen 1920 and visible bottom 1200 give 720; with the keyboard
                    // closed the bottom reaches 1920 and the height is 0.
                    int currentKeyBoardHeight = screenHeight - rect.bottom;        // 键盘的实际高度
                    if (currentKeyBoardHeight != lastKeyBoardHeight) {    // 键盘高度发生变化
                        // Any growth counts as shown, so going from 300 to 400 reports shown(400);
                        // any shrink reports hidden with the previous height, so going from 720 to
                        // 0 reports hidden(720).
                        if (currentKeyBoardHeight > lastKeyBoardHeight) {     // 如果现在的键盘高度大于lastKeyBoardHeight
                            if (keyBoardListener != null) {
                                // 出现键盘
                                keyBoardListener.onKeyBoardShown(currentKeyBoardHeight);
                            }
                        } else {
                            if (keyBoardListener != null) {
                                keyBoardListener.onKeyBoardHidden(lastKeyBoardHeight);
                            }
                        }
                    }
                    // Updated even with no listener, so the next comparison starts from the real
                    // current height.
                    lastKeyBoardHeight = currentKeyBoardHeight;
                }
            };

    public interface OnKeyBoardStatusChangeListener {
        void onKeyBoardShown(int keyBoardHeight);

        void onKeyBoardHidden(int keyBoardHeight);
    }

    public void onCreate() {
        activity.findViewById(android.R.id.content).getViewTreeObserver()
                .addOnGlobalLayoutListener(globalLayoutListener);
    }

    public void removeKeyBoardListener() {
        activity.findViewById(android.R.id.content).getViewTreeObserver()
                .removeOnGlobalLayoutListener(globalLayoutListener);
    }

    public void setOnKeyBoardStatusChangeListener(OnKeyBoardStatusChangeListener
                                                            onKeyBoardStatusChangeListener) {
        this.keyBoardListener = onKeyBoardStatusChangeListener;
    }
}
