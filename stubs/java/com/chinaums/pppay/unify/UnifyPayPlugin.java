/*
 * Stand-in for the ChinaUMS UnifyPay SDK's plugin (com.chinaums.pppay.unify, not served). No payment
 * is made: every request reports "1000" (cancelled), or "2000" (failed) for an empty or unknown
 * request, to the listener set at the time the result comes back, unless a test set the next result.
 * "0000" means paid.
 */
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class UnifyPayPlugin {

    private static final String CODE_SUCCESS = "0000";
    private static final String CODE_CANCEL = "1000";
    private static final String CODE_FAIL = "2000";

    private static UnifyPayPlugin instance;
    private static String[] nextResult;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UnifyPayListener listener;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        final String[] result;
        if (request == null || TextUtils.isEmpty(request.payData)
                || !("01".equals(request.payChannel) || "02".equals(request.payChannel) || "03".equals(request.payChannel))) {
            result = new String[]{CODE_FAIL, "支付参数错误"};
        } else {
            String[] preset = takeNextResult();
            result = preset != null ? preset : new String[]{CODE_CANCEL, "支付取消"};
        }
        // The SDK answers once its pay screen closes, so a listener set right after the request hears it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResult(result[0], result[1]);
                }
            }
        });
    }

    /** Test hook: the code and message of the next pay. Only tests call this. */
    public static synchronized void setNextResult(String resultCode, String resultInfo) {
        nextResult = resultCode == null ? null : new String[]{resultCode, resultInfo};
    }

    private static synchronized String[] takeNextResult() {
        String[] result = nextResult;
        nextResult = null;
        return result;
    }
}
