/*
 * Keeps an activity's root content view above the soft keyboard by resizing it. A global-layout
 * listener on the first child of the content frame records that view's first measured height. On
 * every layout it then compares the window's visible height with the root view's height. It sets
 * the child's layout-params height either to fit the visible area or back to the recorded height.
 */
package com.lansaza.view.toolbar.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 处理键盘与视图布局冲突
 */
public class KeyBoardConflictCompat {
    private View contentView;       // activity最外层布局
    private int initialHeight;      // 纪录开始显示时的尺寸
    private int lastVisibleHeight;  // 纪录上次可见区域的高度
    private FrameLayout.LayoutParams contentParams;

    private int statusBarHeight;    // 状态栏的高度
    private boolean firstLayout = true;


    private KeyBoardConflictCompat(Activity activity) {
        // content是布局中最外层的视图
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        // The anonymous listener holds a reference to this object, so the instance made in
        // assistActivity stays reachable through the view tree observer. contentParams and
        // statusBarHeight are assigned below and are read only inside callbacks that arrive during
        // a later layout pass.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    // 第一次布局时记录内容视图的原始高度
                    initialHeight = contentView.getHeight();
                    firstLayout = false;
                }
                resizeContent();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        statusBarHeight = AppUtils.getStatusBarHeight(activity);
    }

    public static void assistActivity(Activity activity) {
        new KeyBoardConflictCompat(activity);
    }

    /**
     * 重置布局大小 以适配键盘弹出
     */
    private void resizeContent() {
        int visibleHeight = getVisibleHeight();
        // lastVisibleHeight starts at 0, so the first layout always enters this block. Later
        // layouts skip it until the visible height actually changes.
        if (visibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int diff = rootViewHeight - visibleHeight;
            // A gap larger than a quarter of the root height is treated as the keyboard being
            // open. For example, root 1920 and visible 1000 give diff 920 > 480, so the height
            // becomes 1000 plus the status bar on API 19+. Visible 1860 gives diff 60, which
            // restores the initial height.
            if (diff > rootViewHeight / 4) {
                if (Build.VERSION.SDK_INT >= 19) {
                    // 4.4及以上 可见区域不包含状态栏 所以要把状态栏高度加上
                    contentParams.height = rootViewHeight - diff + statusBarHeight;
                } else {
                    // 4.4以下 添加 adjustResize properrty 不会隐藏statush状态栏
                    contentParams.height = rootViewHeight - diff;
                }
            } else {
                contentParams.height = initialHeight; // 键盘未弹出时恢复原始高度
            }
            // The new params height only takes effect after a relayout is requested.
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }
}
