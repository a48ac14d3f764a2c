/*
 * Runs one Alipay payment for an order string and reports the outcome through a callback. The
 * context is cast to Activity for PayTask, so any other context throws ClassCastException. pay
 * calls payV2 on a new thread. It then posts the result back through a Handler made on the calling
 * thread, which maps resultStatus onto one callback method.
 */
package com.lansaza.sdk.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class Alipay {

    /**
     * Codes passed to onError, with ERROR_UNKNOWN used when payV2 returns null.
     */
    public static final int ERROR_UNKNOWN = 0x0001;
    public static final int ERROR_PAY_FAILED = 0x0002;
    public static final int ERROR_NETWORK = 0x0003;

    private String orderInfo;
    private PayTask payTask;
    private AlipayResultCallBack callBack;

    public Alipay(Context context, String orderInfo, AlipayResultCallBack callBack) {
        this.orderInfo = orderInfo;
        this.callBack = callBack;
        payTask = new PayTask((Activity) context);
    }

    public void pay() {
        // Binds to the calling thread's Looper, so pay must run on a thread that has one, and the
        // callbacks run there.
        final Handler handler = new Handler();
        // 必须异步调用
        new Thread(new Runnable() {

            @Override
            public void run() {
                // 调用支付接口，获取支付结果
                final Map result = payTask.payV2(orderInfo, true);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The callback is checked on delivery, so with no callback the result is
                        // dropped.
                        if (callBack == null) return;
                        if (result == null) {
                            callBack.onError(ERROR_UNKNOWN);
                            return;
                        }

                        // A status outside the five handled below, or a missing key, triggers no
                        // callback at all.
                        String resultStatus = (String) result.get("resultStatus");
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 订单支付成功
                            callBack.onSuccess();
                        } else if (TextUtils.equals(resultStatus, "8000")) {
                            // 正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                            callBack.onProcessing();
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            // 用户中途取消
                            callBack.onCancel();
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            // 网络连接出错 ERROR_NETWORK
                            callBack.onError(ERROR_NETWORK);
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            // 订单支付失败
                            callBack.onError(ERROR_PAY_FAILED);
                        }
                    }
                });
            }
        }).start();

    }

    /**
     * At most one of these methods runs per pay call, on the thread that called pay.
     */
    public interface AlipayResultCallBack {

        void onSuccess();

        void onCancel();

        void onError(int error);

        void onProcessing();
    }
}
