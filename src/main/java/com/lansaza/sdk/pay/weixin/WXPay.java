package com.lansaza.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat pay over the WeChat open SDK. init registers the app id; doPay turns the merchant server's
 * pay JSON (appid, partnerid, prepayid, package, noncestr, timestamp, sign) into a PayReq and hands it
 * to WeChat. Failures to hand it over reach the callback on the main thread; WeChat's answer comes
 * back through the app's wxapi.WXPayEntryActivity, which hands it to onResp.
 */
public class WXPay {

    /**
     * Codes passed to onError.
     */
    private static final int NO_OR_LOW_WX = 1;
    private static final int ERROR_PAY_PARAM = 2;
    private static final int ERROR_PAY = 3;

    private static WXPay sInstance;

    private final String appId;
    private final IWXAPI wxApi;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WXPayResultCallBack callback;

    private WXPay(Context context, String appId) {
        this.appId = appId;
        wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        wxApi.registerApp(appId);
    }

    public static synchronized void init(Context context, String appId) {
        if (sInstance == null || !TextUtils.equals(sInstance.appId, appId)) {
            sInstance = new WXPay(context, appId);
        }
    }

    public static synchronized WXPay getInstance() {
        return sInstance;
    }

    public void doPay(String payParam, WXPayResultCallBack callback) {
        this.callback = callback;
        if (!wxApi.isWXAppInstalled() || wxApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            deliverError(NO_OR_LOW_WX);
            return;
        }
        PayReq req = new PayReq();
        try {
            JSONObject param = new JSONObject(payParam);
            req.appId = param.optString("appid", appId);
            req.partnerId = param.optString("partnerid");
            req.prepayId = param.optString("prepayid");
            req.packageValue = param.optString("package");
            req.nonceStr = param.optString("noncestr");
            req.timeStamp = param.optString("timestamp");
            req.sign = param.optString("sign");
        } catch (JSONException | NullPointerException e) {
            deliverError(ERROR_PAY_PARAM);
            return;
        }
        if (TextUtils.isEmpty(req.appId) || TextUtils.isEmpty(req.partnerId) || TextUtils.isEmpty(req.prepayId)
                || TextUtils.isEmpty(req.packageValue) || TextUtils.isEmpty(req.nonceStr)
                || TextUtils.isEmpty(req.timeStamp) || TextUtils.isEmpty(req.sign)) {
            deliverError(ERROR_PAY_PARAM);
            return;
        }
        if (!wxApi.sendReq(req)) {
            deliverError(ERROR_PAY);
        }
    }

    /** The WeChat API that takes WeChat's answering intent (handleIntent). */
    public IWXAPI getWXApi() {
        return wxApi;
    }

    /** WeChat's answer to the pay, by the PayResp's error code, reaches doPay's callback once. */
    public void onResp(int errCode) {
        WXPayResultCallBack cb = callback;
        callback = null;
        if (cb == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            cb.onSuccess();
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            cb.onCancel();
        } else {
            cb.onError(ERROR_PAY);
        }
    }

    private void deliverError(final int code) {
        final WXPayResultCallBack cb = callback;
        callback = null;
        if (cb == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                cb.onError(code);
            }
        });
    }

    public interface WXPayResultCallBack {

        void onSuccess();

        void onError(int errCode);

        void onCancel();
    }
}
