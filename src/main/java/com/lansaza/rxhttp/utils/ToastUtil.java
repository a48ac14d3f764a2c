/*
 * Shows toasts through the context from RxHttp.getContext(), and every public method funnels into
 * toast. toast drops the call when there is no context or the message is empty. Otherwise it shows
 * the toast at once on the main thread, or posts the show to the main thread when called from
 * another thread.
 */
package com.lansaza.rxhttp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.lansaza.rxhttp.RxHttp;

/**
 * Short toasts on the main thread (any thread may call). Empty messages are not shown.
 */
public class ToastUtil {

    /**
     * Bound to the main looper, so posted toasts run on the UI thread whichever thread called.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void showToast(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void show(String msg) {
        showToast(msg);
    }

    public static void showMessage(String msg) {
        showToast(msg);
    }

    public static void showSuccess(String msg) {
        showToast(msg);
    }

    public static void showTip(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public static void showWarning(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    private static void toast(final String msg, final int duration) {
        final Context context = RxHttp.getContext();
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // On the main thread the toast is shown directly, which skips a post that would only delay
        // it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, duration).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, duration).show();
                }
            });
        }
    }
}
