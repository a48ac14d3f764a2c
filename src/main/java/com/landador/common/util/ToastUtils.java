/*
 * Shows short toasts from any thread: show drops null or empty text, takes the application context
 * from SPUtils.app() and, when called off the main thread, posts the toast to a handler on the
 * main looper; showToast and showMessage only forward to show.
 */
package com.landador.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts on the main thread (any thread may call). Empty messages are not shown.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showMessage(String msg) {
        show(msg);
    }

    public static void show(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        final Context context = SPUtils.app();
        // On the main thread the toast is shown at once; any other thread goes through MAIN,
        // because a Toast needs a looper thread to be made and shown.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
