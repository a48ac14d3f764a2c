/*
 * Stand-in for the ChinaUMS UnifyPay SDK's plugin (com.chinaums.pppay.unify, not served). No payment
 * is made: every request reports "1000" (cancelled), or "2000" (failed) for an empty or unknown
 * request, to the listener set at the time the result comes back, unless a test set the next result.
 * "0000" means paid. The SDK's obfuscated names are kept: bn = getInstance, a(request) =
 * sendPayRequest, a(listener) = setListener.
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

    public static synchronized UnifyPayPlugin bn(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void a(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void a(UnifyPayRequest request) {
        final String[] result;
        if (request == null || TextUtils.isEmpty(request.byC)
                || !("01".equals(request.brg) || "02".equals(request.brg) || "03".equals(request.brg))) {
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
                    listener.y(result[0], result[1]);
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
