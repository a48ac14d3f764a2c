package com.lansaza.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import android.app.Dialog;

/**
 * Base dialog of the library: no title bar, a transparent window (the content layout draws its
 * own card) and 80 % of the screen width.
 */
public class ZKLDDialog extends Dialog {

    public ZKLDDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public ZKLDDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public ZKLDDialog(Context context) {
        super(context);
        init();
    }

    public ZKLDDialog(Activity activity) {
        super(activity);
        init();
    }

    /**
     * With a dim amount (0 = no dimming, 1 = black) behind the dialog and a theme.
     */
    public ZKLDDialog(Context context, float dim, int themeResId) {
        super(context, themeResId);
        init();
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(dim);
        }
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setAttributes(params);
        }
    }
}
