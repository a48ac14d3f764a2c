/*
 * Hosts a web page in a MeX5WebView and gives the app's own pages a JavaScript bridge for
 * payments, face authentication, sharing, WeChat authorization and stored values. initData reads
 * the URL from the launching intent and attaches the bridge only for app pages. It then installs
 * the chrome and view clients, loads the page and injects cookies. Chooser results go back to the
 * chrome client, and every activity result also reaches the share SDK. The page sets mPos through
 * the bridge and onBackPressed uses it, while the share action the bridge creates is kept so a
 * rotation can close it.
 */
package com.brivitra.benefit.hybrid;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landador.common.util.PermissionUtils;
import com.landador.common.util.SPUtils;
import com.landador.webview.WebViewCacheInterceptorInst;
import com.brivitra.benefit.R;
import com.brivitra.benefit.hybrid.x5webview.CustomShareListener;
import com.brivitra.benefit.hybrid.x5webview.IWebPageView;
import com.brivitra.benefit.hybrid.x5webview.MeWebManager;
import com.brivitra.benefit.hybrid.x5webview.MeX5WebChromeClient;
import com.brivitra.benefit.hybrid.x5webview.MeX5WebView;
import com.brivitra.benefit.hybrid.x5webview.MeX5WebViewClient;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.authsdk.AuthConfig;
import com.tencent.authsdk.AuthSDKApi;
import com.tencent.authsdk.IDCardInfo;
import com.tencent.authsdk.callback.IdentityCallback;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lansaza.mvp.activity.BaseActivity;
import com.lansaza.view.status.StatusLayoutManager;

import io.reactivex.functions.Consumer;

/**
 * Opened through the router path or by intent; either way the page address is read from the
 * "weburl" extra.
 */
@Route(path = "/app/webview")
public class AppWebActivity extends BaseActivity implements IWebPageView {

    @BindView(R.id.webView)
    MeX5WebView webView;
    @BindView(R.id.back)
    ImageView back;

    private UMShareListener shareListener;
    private MeX5WebChromeClient chromeClient;
    private MeX5WebViewClient webViewClient;
    /**
     * Set by the bridge's shares(); kept so onConfigurationChanged can close an open share panel.
     */
    private ShareAction shareAction;
    private StatusLayoutManager statusLayoutManager;
    private String webUrl;
    /**
     * Base offset for back navigation: onBackPressed compares mPos with initialPos + 1, so the
     * threshold is 1.
     */
    private final int initialPos = 0;
    /**
     * History steps to jump on back, set by the page through backs(); reset to 1 after a
     * multi-step jump.
     */
    private int mPos = 1;
    private int count = 1;

    //人脸核身
    private IdentityCallback identityCallback = new IdentityCallback() {
        @Override
        public void onIdentityResult(Intent data) {
            // Reads the flags the face authentication SDK returns; the ID card info is read only
            // when the status flag is true.
            boolean isBack = data.getBooleanExtra("index_back", false);
            boolean isOK = data.getBooleanExtra("extra_identity_status", false);
            boolean isSecondary = data.getBooleanExtra("secondary", false);

            if (isOK) {
                IDCardInfo idCardInfo = (IDCardInfo) data.getExtras().getParcelable("extra_idcard_info");
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appweb;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The translucent window format goes with the transparent background set before loading.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        MeWebManager.getInstance().handleAuthResult(savedInstanceState, this);
        requestPermissions();

        // A missing or empty extra falls back to the home page, so webUrl is never empty in the
        // steps below.
        webUrl = getIntent().getStringExtra("weburl");
        if( TextUtils.isEmpty(webUrl))
            webUrl = "https://app.example/#/home";
        // The close button shows only when the URL contains the cashier host; it finishes the
        // activity instead of walking history.
        if (webUrl.contains("mcashier.95516.com")) {
            back.setVisibility(View.VISIBLE);
        } else {
            back.setVisibility(View.GONE);
        }
        back.setOnClickListener(this::onBackClick);
        // Only the app's own pages get the bridge, so no other site can pay, authenticate or
        // write the stored values through it.
        if (isAppPage(webUrl)) webView.addJavascriptInterface(new AndroidtoJs(), "brivitra");

        shareListener = new CustomShareListener(this);

        // Must run after webUrl is set, since the view client is built with it, and before
        // injectCookies below, which needs webViewClient.
        initWebClients();

        webView.setBackgroundColor(0);
        webView.loadUrl(webUrl);
        WebViewCacheInterceptorInst.getInstance().loadUrl( webUrl, webView.getSettings().getUserAgentString());
        webViewClient.injectCookies(webUrl);
    }

    /** The app's pages: its .example hosts, its wallet's test server, or the server yylm.server names. */
    private static boolean isAppPage(String url) {
        String host = Uri.parse(url).getHost();
        String server = System.getProperty("yylm.server");
        return host != null && (host.endsWith(".example") || host.equals("203.0.113.10")
                || (server != null && host.equals(Uri.parse(server.trim()).getHost())));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission per requested permission, so the consumer runs once for
        // each of the three.
        rxPermissions.requestEach(
                //读写SD卡权限
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                //读取手机状态权限
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handlePermission(((Permission) o));
            }

            public void handlePermission(Permission permission) throws Exception {
                Log.d("permission", permission.toString());
                // Any denied permission, whether or not a rationale may be shown, toasts, finishes
                // the activity and opens the app's settings page.
                if (!permission.granted) {
                    if (permission.shouldShowRequestPermissionRationale) {
                        Toast.makeText(AppWebActivity.this, "权限被禁止啦，去设置权限设置那把我打开哟", Toast.LENGTH_LONG).show();
                        finish();
                        PermissionUtils.openAppSettings();
                    } else {
                        Toast.makeText(AppWebActivity.this, "权限被禁止啦，去设置权限设置那把我打开哟", Toast.LENGTH_LONG).show();
                        finish();
                        PermissionUtils.openAppSettings();
                    }
                }
            }
        });
    }

    private void initWebClients() {
        chromeClient = new MeX5WebChromeClient(this);
        webView.setWebChromeClient(chromeClient);
        webViewClient = new MeX5WebViewClient(this, webView, this, webUrl);
        webView.setWebViewClient(webViewClient);
    }

    @Override
    public void loadUrl(String url) {
        // Only injects cookies for the URL; it does not navigate the web view.
        webViewClient.injectCookies(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Chooser results go back to the chrome client; other request codes skip both branches.
        if (requestCode == MeX5WebChromeClient.fileChooserRequestCode) {
            chromeClient.onFileChooserResult(data, resultCode);
        } else if (requestCode == MeX5WebChromeClient.imageChooserRequestCode) {
            chromeClient.onImageChooserResult(data, resultCode);
        }

        // Runs for every request code so the share and OAuth SDK can finish its own flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                // Landscape hides the status bar and portrait restores it; each branch clears the
                // opposite flag first so the two never apply together.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT://竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }

        // A share panel opened before the rotation is closed.
        if (shareAction != null) {
            shareAction.close();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Blank content is loaded and the view is detached from its parent before destroy; the
            // clients are cleared so the destroyed view no longer refers to them.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // pauseTimers pauses JavaScript timers for every web view in the process; onResume resumes
        // them.
        webView.onPause();
        webView.pauseTimers();
        super.onPause();
    }

    @Override
    protected void onResume() {
        webView.onResume();
        webView.resumeTimers();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // 当前业务界面可以返回时，让当前导航按钮返回
        if (webView.canGoBack()) {
            // Example: after the page calls backs(3), mPos is 3 > 1, so history jumps back three
            // entries and mPos returns to 1; with mPos 1 a single goBack is done.
            if (mPos > initialPos + 1) {
                webView.goBackOrForward(-mPos);
                mPos = initialPos + 1;
            } else {
                webView.goBack();
            }
        }
        //退出当前导航
        else {
            super.onBackPressed();
        }
    }

    public void shareTo(SHARE_MEDIA media_type) {
        // Called by CustomShareListener on a successful share; MeWebManager reports the platform
        // to the page.
        MeWebManager.getInstance().notifyShareResult(webView, media_type);
    }

    private void startFaceAuth(String token) {
        // Allows one retry and logs to the console; the result arrives in identityCallback.
        AuthConfig.Builder build = new AuthConfig.Builder(token)
                .packageName(getPackageName())
                .limitRetryTime(1)
                .isLogging(true);//在控制台打印日志

        AuthSDKApi.startMainPage(this, build.build(), identityCallback);
    }

    /**
     * Registered as "brivitra" only for app pages. Its methods are called from the page's
     * JavaScript on the web view's bridge thread, not the main thread.
     */
    public class AndroidtoJs {

        @JavascriptInterface
        public void wechatPay(String objects, String charset, String appId) {
            // The payment methods pass the page's order data and charset to MeWebManager with the
            // web view and activity; the appId or return URL moves ahead of objects in the call.
            MeWebManager.getInstance().payWechat(webView, AppWebActivity.this, appId, objects, charset);
        }

        @JavascriptInterface
        public void onBackPressed() {
            // Closes the whole activity, unlike the hardware back key, which walks history first.
            finish();
        }

        @JavascriptInterface
        public void onLoginPressed() {
        }

        @JavascriptInterface
        public void aliPay(String objects, String charset, String returnUrl) {
            MeWebManager.getInstance().payAlipay(webView, AppWebActivity.this, returnUrl, objects, charset);
        }

        @JavascriptInterface
        public void wechatPayV2(String objects, String charset, String appId) {
            MeWebManager.getInstance().payUnifyMode01(webView, AppWebActivity.this, appId, objects, charset);
        }

        @JavascriptInterface
        public void aliPayV2(String objects, String charset, String appId) {
            MeWebManager.getInstance().payUnifyMode02(webView, AppWebActivity.this, appId, objects, charset);
        }


        @JavascriptInterface
        public void faceAuth( String token) {
            startFaceAuth(token);
        }

        @JavascriptInterface
        public void payCloudQuickPay(String objects, String charset, String appId) {
            MeWebManager.getInstance().payUnionPay(webView, AppWebActivity.this, appId, objects, charset);
        }

        @JavascriptInterface
        public void payUMSPay(String objects, String charset, String appId) {
            MeWebManager.getInstance().payUnifyMode03(webView, AppWebActivity.this, appId, objects, charset);
        }

        @JavascriptInterface
        public void shares( String shareObj) {
            // The created action is kept so a configuration change can close it.
            shareAction = MeWebManager.getInstance().createShareAction(shareObj, AppWebActivity.this, shareListener);
        }

        @JavascriptInterface
        public void login(String loginObj) {
        }

        @JavascriptInterface
        public void getWeChat() {
            // Starts WeChat OAuth; the listener from MeWebManager is built around this web view.
            UMShareAPI.get(AppWebActivity.this).doOauthVerify(AppWebActivity.this, SHARE_MEDIA.WEIXIN, MeWebManager.getInstance().createAuthListener(webView));
        }

        @JavascriptInterface
        public void backs(int pos) {
            // Used by the next onBackPressed, which jumps back this many entries when the value is
            // above 1.
            mPos = pos;
        }

        @JavascriptInterface
        public void jump(String json) {
            // Stores the page's raw JSON under the "jump" key without parsing it.
            SPUtils.getInstance().put("jump", json);
        }

        @JavascriptInterface
        public void update_content(String content) {
            SPUtils.getInstance().put("update_content", content);
        }

    }
}
