/*
 * Passes the results of native login, payment and share SDKs back into an X5 WebView page by
 * running fixed JavaScript functions in it. Each pay method starts one payment flow with the
 * payData string supplied by the page. The WeChat and Alipay flows report the outcome by calling
 * the page's repAll with 1 for success or 0 for error or cancel, posted to the WebView's thread.
 * The auth listener and notifyShareResult pass JSON objects to the page's getOpenid and
 * shareCallBack functions. createShareAction parses share parameters with Gson and opens a share
 * board whose click builds and sends a web-link share.
 */
package com.brivitra.benefit.hybrid.x5webview;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.brivitra.benefit.R;
import com.brivitra.benefit.hybrid.share.RespShare;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;
import com.lansaza.sdk.pay.alipay.Alipay;
import com.lansaza.sdk.pay.weixin.WXPay;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MeWebManager {

    /**
     * Lazily created shared instance; it is set on the first getInstance call and never reassigned
     * by this class.
     */
    private static MeWebManager instance;

    /**
     * Returns the shared manager and creates it on first use; the class keeps no per-instance
     * state, so any caller gets the same behaviour.
     */
    public static MeWebManager getInstance() {
        if (instance == null)
            instance = new MeWebManager();
        return instance;
    }

    /**
     * Builds a Umeng auth listener bound to the given WebView; only onComplete acts, sending the
     * token and openid of a finished authorization to the page.
     */
    public UMAuthListener createAuthListener(final WebView webView) {
        return new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Reads the access_token and openid entries from the platform result map; a
                // missing key yields null, and JSONObject.put with a null value removes the key,
                // so the object then lacks that field.
                String token = map.get("access_token");
                String openid = map.get("openid");
                JSONObject object = new JSONObject();
                try {
                    object.put("access_token", token);
                    // The key is renamed from openid to open_id for the page's getOpenid function.
                    object.put("open_id", openid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // evaluateJavascript is used from KitKat on; older devices run the same call as a
                // javascript: URL through loadUrl, which returns no value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // The JSONObject's toString is concatenated directly, so the page receives an
                    // object literal, e.g. getOpenid({"access_token":"abc","open_id":"xyz"}).
                    webView.evaluateJavascript("javascript:getOpenid(" + object + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            //此处为 js 返回的结果
                        }
                    });
                } else {
                    webView.loadUrl("javascript:getOpenid(" + object + ")");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        };
    }

    /**
     * Starts a WeChat payment with payData and reports back by calling repAll on the page: 1 after
     * success, 0 after any error or a cancel.
     */
    public void payWechat(final WebView webView, final Context context, String callback, String payData, String hrefPath) {
        // Initialisation runs on every call and comes before getInstance, so the pay helper is set
        // up with this context before doPay runs.
        WXPay.init(context, "YOUR_WECHAT_APP_ID");
        WXPay.getInstance().doPay(payData, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                // Posting keeps the JavaScript call on the WebView's own thread, whichever thread
                // the SDK uses for its callback.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            webView.evaluateJavascript("javascript:repAll(1)", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    //此处为 js 返回的结果
                                }
                            });
                        } else {
                            webView.loadUrl("javascript:repAll(1)");
                        }
                    }
                });
            }

            @Override
            public void onError(int errType) {
                // Error types 1 to 3 each show their own toast; any other value shows nothing but
                // still notifies the page with repAll(0).
                switch (errType) {
                    case 1:
                        Toast.makeText(context, "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(context, "参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }

                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            webView.evaluateJavascript("javascript:repAll(0)", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    //此处为 js 返回的结果
                                }
                            });
                        } else {
                            webView.loadUrl("javascript:repAll(0)");
                        }
                    }
                });
            }

            @Override
            public void onCancel() {
                // Cancel shows no toast and reports 0, the same value as an error, so the page
                // cannot tell a cancel from a failure.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            webView.evaluateJavascript("javascript:repAll(0)", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    //此处为 js 返回的结果
                                }
                            });
                        } else {
                            webView.loadUrl("javascript:repAll(0)");
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends payData to the UnifyPay plugin on payChannel 02; this listener only writes the cancel
     * and msg strings to the log, so the page gets no result.
     */
    public void payUnifyMode02(WebView webView, final Context context, String callback, String payData, String hrefPath) {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "02";
        payRequest.payData = payData;
        UnifyPayPlugin.getInstance(context).sendPayRequest(payRequest);
        // The three UnifyPay methods differ only in payChannel and in what their listener does;
        // each call sets the listener after sendPayRequest.
        UnifyPayPlugin.getInstance(context).setListener(new UnifyPayListener() {
            @Override
            public void onResult(String cancel, String msg) {
                Log.i("jdoe", "ssss" + cancel + "xxxxxx" + msg);
            }

        });
    }

    /**
     * Same flow as payUnifyMode02 but on payChannel 01.
     */
    public void payUnifyMode01(WebView webView, final Context context, String callback, String payData, String hrefPath) {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "01";
        payRequest.payData = payData;
        UnifyPayPlugin.getInstance(context).sendPayRequest(payRequest);
        UnifyPayPlugin.getInstance(context).setListener(new UnifyPayListener() {
            @Override
            public void onResult(String cancel, String msg) {

            }

        });
    }

    /**
     * Takes the transaction number tn from the payData JSON and starts a UnionPay payment with it.
     */
    public void payUnionPay(WebView webView, final Context context, String callback, String payData, String hrefPath) {
        String tn = "";
        try {
            JSONObject jsonObject = new JSONObject(payData);
            // If payData is not valid JSON or has no tn, the exception is only printed and
            // startPay is called with the empty tn.
            tn = jsonObject.getString("tn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UPPayAssistEx.startPay(context, null, null, tn, "00");

        UPPayAssistEx.getSEPayInfo(context, new UPQuerySEPayInfoCallback() {
            @Override
            public void onResult(String seName, String appletStatus, int errorCode, Bundle transData) {

            }

            @Override
            public void onError(String seName, String DeviceStatus, String AppletStatus, String paySDKVersion) {

            }
        });
    }

    /**
     * Same flow as payUnifyMode02 but on payChannel 03.
     */
    public void payUnifyMode03(WebView webView, final Context context, String callback, String payData, String hrefPath) {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "03";
        payRequest.payData = payData;
        UnifyPayPlugin.getInstance(context).sendPayRequest(payRequest);
        UnifyPayPlugin.getInstance(context).setListener(new UnifyPayListener() {
            @Override
            public void onResult(String cancel, String msg) {

            }

        });
    }

    /**
     * Runs an Alipay payment built from payData in the same way as payWechat: success shows a
     * toast and calls repAll(1), error and cancel call repAll(0), and a processing state only
     * shows a toast.
     */
    public void payAlipay(final WebView webView, final Context context, String callback, String payData, String hrefPath) {
        Alipay alipay = new Alipay(context, payData, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            webView.evaluateJavascript("javascript:repAll(1)", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    //此处为 js 返回的结果
                                }
                            });
                        } else {
                            webView.loadUrl("javascript:repAll(1)");
                        }
                    }
                });
            }

            @Override
            public void onProcessing() {
                Toast.makeText(context, "支付处理中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int errType) {
                // Unlike payWechat, every errType shows a toast; values outside 1 to 3 get the
                // default text.
                String msg = "";
                switch (errType) {
                    case 1:
                        msg = "支付失败:支付结果解析错误";
                        break;
                    case 2:
                        msg = "支付错误:支付码支付失败";
                        break;
                    case 3:
                        msg = "支付失败:网络连接错误";
                        break;
                    default:
                        msg = "支付错误";
                        break;
                }
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            webView.evaluateJavascript("javascript:repAll(0)", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    //此处为 js 返回的结果
                                }
                            });
                        } else {
                            webView.loadUrl("javascript:repAll(0)");
                        }
                    }
                });
            }

            @Override
            public void onCancel() {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            webView.evaluateJavascript("javascript:repAll(0)", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    //此处为 js 返回的结果
                                }
                            });
                        } else {
                            webView.loadUrl("javascript:repAll(0)");
                        }
                    }
                });
            }
        });
        // The result callback is attached in the constructor above, so pay() starts only once it
        // is in place.
        alipay.pay();
    }

    /**
     * Tells the page which platform a share went to by calling shareCallBack with the enum
     * constant's name, e.g. {"share_media":"WEIXIN"} for SHARE_MEDIA.WEIXIN.
     */
    public void notifyShareResult(WebView webView, SHARE_MEDIA share_media) {
        JSONObject object = new JSONObject();
        try {
            object.put("share_media", share_media.name());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the pay callbacks, this call is not posted to the WebView; it runs on the
        // caller's thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("javascript:shareCallBack(" + object + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //此处为 js 返回的结果
                }
            });
        } else {
            webView.loadUrl("javascript:shareCallBack(" + object + ")");
        }
    }

    /**
     * Hands the auth result held in extras to the Umeng API for this activity through
     * fetchAuthResultWithBundle.
     */
    public void handleAuthResult(Bundle extras, Activity activity) {
        UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN);
        UMShareAPI.get(activity).fetchAuthResultWithBundle(activity, extras, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });

    }

    /**
     * Parses params as JSON into RespShare and opens a share board limited to the WEIXIN,
     * WEIXIN_CIRCLE and WEIXIN_FAVORITE targets. The share itself is built only when the user taps
     * a target: the click handler creates a UMWeb from the parsed url, title and content and
     * shares it to the tapped platform, reporting to shareListener. Returns the ShareAction that
     * opened the board.
     */
    public ShareAction createShareAction(String params, Activity activity, UMShareListener shareListener) {
        // Kept final so the board click handler can read it after this method has returned.
        final RespShare respShare = new Gson().fromJson(params, RespShare.class);

        ShareAction shareAction = new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        UMWeb web = new UMWeb(respShare.getUrl());
                        web.setTitle(respShare.getTitle());
                        web.setDescription(respShare.getContent());
                        // A null or empty image uri falls back to the bundled icon_avatar drawable
                        // as the thumbnail; otherwise the uri string is used for the thumb.
                        if (TextUtils.isEmpty(respShare.getImgUri())) {
                            UMImage shareImage = new UMImage(activity, R.drawable.icon_avatar);
                            web.setThumb(shareImage);
                        } else {
                            UMImage shareImage = new UMImage(activity, respShare.getImgUri());
                            web.setThumb(shareImage);
                        }
                        // A new ShareAction for the tapped platform does the share, apart from the
                        // board's action that this method returns.
                        new ShareAction(activity)
                                .withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(shareListener)
                                .share();
                    }
                });
        // The config is built just before open and passed to it, so the board is shown with items
        // that have no background shape.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        shareAction.open(config);
        return shareAction;
    }
}
