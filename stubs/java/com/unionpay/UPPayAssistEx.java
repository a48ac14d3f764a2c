/*
 * Stand-in for the UnionPay UPPay SDK's UPPayAssistEx (com.unionpay, not served). No payment is
 * made: the pay result handed back to the calling Activity's onActivityResult (extra "pay_result",
 * as the SDK does) is "cancel" unless a test set the next one; the SE-pay query reports that no
 * SE pay is available.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class UPPayAssistEx {

    /** Request code of the pay screen; its result reaches the Activity with this code. */
    private static final int PAY_REQUEST_CODE = 10;

    private static String nextResult;

    /**
     * Returns 0 when the pay screen was started,
     * -1 when there is no order number.
     */
    public static int startPay(final Context context, String spId, String sysProvider, String tn, String mode) {
        final String payResult = TextUtils.isEmpty(tn) ? "fail" : takeNextResult();
        if (context instanceof Activity) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Intent data = new Intent().putExtra("pay_result", payResult);
                    deliver((Activity) context, data);
                }
            });
        }
        return TextUtils.isEmpty(tn) ? -1 : 0;
    }

    /** No SE pay (Samsung/Huawei pay) is available here. */
    public static int getSEPayInfo(Context context, final UPQuerySEPayInfoCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, null, "01", "SE pay not supported");
                }
            });
        }
        return 0;
    }

    /**
     * Test hook: the pay_result ("success", "fail" or "cancel") of the next pay. Only tests call this.
     */
    public static synchronized void setNextResult(String payResult) {
        nextResult = payResult;
    }

    private static synchronized String takeNextResult() {
        String result = nextResult == null ? "cancel" : nextResult;
        nextResult = null;
        return result;
    }

    // The pay screen finishes into the caller's onActivityResult, which is protected.
    private static void deliver(Activity activity, Intent data) {
        if (activity.isFinishing()) {
            return;
        }
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, PAY_REQUEST_CODE, Activity.RESULT_OK, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
