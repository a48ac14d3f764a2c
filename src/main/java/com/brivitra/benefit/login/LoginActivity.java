/*
 * Login screen with two modes, username with password and phone with SMS code, plus a login route
 * through an external app. initData leaves at once when a token is already stored. Otherwise it
 * registers presenters and builds four Validators. Their onSuccess listeners turn the field values
 * into JSON with Gson and send them through the loginMemberCode presenter. Results come back
 * through showLoginCode, showLogin and showLoginError. A successful login stores the token and
 * user fields in SPUtils, registers the push alias and opens BenefitActivity. The external app
 * returns its token through onActivityResult.
 */
package com.brivitra.benefit.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landador.common.util.SPUtils;
import com.landador.common.util.ToastUtils;
import com.google.gson.Gson;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.activity.BenefitActivity;
import com.brivitra.benefit.login.bean.ReqCode;
import com.brivitra.benefit.login.bean.ReqLogin;
import com.brivitra.benefit.login.bean.ReqSmartLogin;
import com.brivitra.benefit.login.bean.RespLogin;
import com.brivitra.benefit.login.bean.RespMsg;
import com.brivitra.benefit.login.contract.MsgRegContract;
import com.brivitra.benefit.login.contract.UserContract;
import com.brivitra.benefit.login.presenter.MsgRegPresenter;
import com.brivitra.benefit.login.presenter.UserPresenter;
import com.lansaza.common.base.constant.VerifyCodeUtil;
import com.lansaza.mvp.activity.BaseActivity;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.router.provider.AppIntent;
import com.lansaza.validator.Regular;
import com.lansaza.validator.ValidationListener;
import com.lansaza.validator.Validator;
import com.lansaza.view.toolbar.utils.AppUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 登录
 */
@Route(path = "/me/login")
public class LoginActivity extends BaseActivity implements MsgRegContract.IMsgRegView, UserContract.ILoginView {

    @BindView(R2.id.ll_login)
    LinearLayout ll_login;
    @BindView(R2.id.ll_smart_login)
    LinearLayout ll_smart_login;
    @BindView(R2.id.edt_username)
    EditText edt_username;
    @BindView(R2.id.edt_pwd)
    EditText edt_pwd;
    @BindView(R2.id.edt_code)
    EditText edt_code;
    @BindView(R2.id.edt_phone)
    EditText edt_phone;
    @BindView(R2.id.btn_login)
    Button btn_login;
    @BindView(R2.id.btn_smart_login)
    Button btn_smart_login;
    @BindView(R2.id.tv_switch)
    TextView tv_switch;
    @BindView(R2.id.btn_code)
    Button btn_code;
    @BindView(R2.id.tv_reset)
    TextView tv_reset;
    @BindView(R2.id.ll_login_oauth)
    LinearLayout ll_login_oauth;
    @BindView(R2.id.ll_oauth)
    LinearLayout ll_oauth;

    /**
     * When false, the username/password panel is shown; when true, the phone-code panel is shown.
     * Only tv_switch clicks flip it.
     */
    private boolean smartLoginMode;
    /**
     * Checks edt_phone and, on success, requests a voice code (voice = true).
     */
    private Validator voiceCodeValidator;
    /**
     * Requires non-empty username and password before sending loginMember.
     */
    private Validator usernameLoginValidator;
    /**
     * Requires a valid phone number and a non-empty code before sending loginMemberSmsCode.
     */
    private Validator smartLoginValidator;
    /**
     * Checks edt_phone and, on success, requests a text code (voice = false).
     */
    private Validator textCodeValidator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // start() opens BenefitActivity and finishes this activity when a token is saved, so none
        // of the setup below runs in that case.
        if (start()) return;
        // When the external app is installed, ll_oauth is shown in place of ll_login_oauth.
        if (isAppInstalled(this, "com.peltalin.app")) {
            ll_login_oauth.setVisibility(View.GONE);
            ll_oauth.setVisibility(View.VISIBLE);
        }
        // Each key gets its own presenter, and all of them report to this activity. Every login
        // and code request below goes through loginMemberCode. 14001 is used only for push
        // registration after login.
        addPresenter(UserContract.MainAction.loginMemberCode, new UserPresenter(context, UserContract.MainAction.loginMemberCode)).setView(UserContract.MainAction.loginMemberCode, this);
        addPresenter(UserContract.MainAction.loginFanCode, new UserPresenter(context, UserContract.MainAction.loginFanCode)).setView(UserContract.MainAction.loginFanCode, this);
        addPresenter(UserContract.MainAction.loginVisitorCode, new UserPresenter(context, UserContract.MainAction.loginVisitorCode)).setView(UserContract.MainAction.loginVisitorCode, this);
        addPresenter(14001, new MsgRegPresenter(context, 14001)).setView(14001, this);
        voiceCodeValidator = new Validator();
        // The phone field must be non-empty and match the phone pattern; a failure goes to
        // onErrors instead of onSuccess.
        voiceCodeValidator
                .addRegular(Regular.forView(edt_phone).required().phone());
        voiceCodeValidator.setListener(new ValidationListener() {
            @Override
            public void onSuccess() {
                String phone = edt_phone.getText().toString();
                ReqCode code = new ReqCode();
                code.mobile = phone;
                code.voice = true;
                // Gson serializes the ReqCode fields into the JSON body, which is posted with an
                // application/json content type.
                String body = new Gson().toJson(code);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
                getPresenter(UserContract.MainAction.loginMemberCode, UserPresenter.class).sendLoginSmsCode(requestBody);
            }

            @Override
            public void onErrors(List<String> list) {
                // Shows only the first message in the error list.
                ToastUtils.showToast(list.get(0));
            }
        });
        usernameLoginValidator = new Validator();
        // Created here, but its rules are only added further down, together with its listener.
        smartLoginValidator = new Validator();
        // Both fields only have to be non-empty; neither one has a format check.
        usernameLoginValidator
                .addRegular(Regular.forView(edt_username).required());
        usernameLoginValidator
                .addRegular(Regular.forView(edt_pwd).required());
        usernameLoginValidator.setListener(new ValidationListener() {
            @Override
            public void onSuccess() {
                String username = edt_username.getText().toString();
                String pwd = edt_pwd.getText().toString();
                ReqLogin reqLogin = new ReqLogin();
                reqLogin.username = username;
                reqLogin.password = pwd;
                String body = new Gson().toJson(reqLogin);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
                getPresenter(UserContract.MainAction.loginMemberCode, UserPresenter.class).loginMember(requestBody);
            }

            @Override
            public void onErrors(List<String> list) {
                ToastUtils.showToast(list.get(0));
            }
        });
        smartLoginValidator
                .addRegular(Regular.forView(edt_phone).required().phone());
        smartLoginValidator
                .addRegular(Regular.forView(edt_code).required());
        smartLoginValidator.setListener(new ValidationListener() {
            @Override
            public void onSuccess() {
                String phone = edt_phone.getText().toString();
                String phoneCode = edt_code.getText().toString();
                ReqSmartLogin body = new ReqSmartLogin();
                body.mobile = phone;
                body.code = phoneCode;
                String bodyString = new Gson().toJson(body);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), bodyString);
                getPresenter(UserContract.MainAction.loginMemberCode, UserPresenter.class).loginMemberSmsCode(requestBody);
            }

            @Override
            public void onErrors(List<String> list) {
                ToastUtils.showToast(list.get(0));
            }
        });
        textCodeValidator = new Validator();
        textCodeValidator
                .addRegular(Regular.forView(edt_phone).required().phone());
        textCodeValidator.setListener(new ValidationListener() {
            @Override
            public void onSuccess() {
                String phone = edt_phone.getText().toString();
                ReqCode code = new ReqCode();
                code.mobile = phone;
                code.voice = false;
                String body = new Gson().toJson(code);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
                getPresenter(UserContract.MainAction.loginMemberCode, UserPresenter.class).sendLoginSmsCode(requestBody);
            }

            @Override
            public void onErrors(List<String> list) {
                ToastUtils.showToast(list.get(0));
            }
        });
        // btn_code is handled by VerifyCodeUtil together with textCodeValidator, which is why
        // onClick does not list btn_code.
        new VerifyCodeUtil().bindWithValidator(btn_code, this, textCodeValidator);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Status-bar and navigation-bar styling are applied once the window is attached.
        AppUtils.applyStatusBarStyle(getWindow());
        AppUtils.applyNavigationBarStyle(getWindow());
    }

    /**
     * Reads "token" with an empty default. Any non-empty value counts as logged in; it is the same
     * key that showLogin and onActivityResult write.
     */
    private boolean start() {
        String token = SPUtils.getInstance().getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, BenefitActivity.class));
            finish();
            return true;
        }
        return false;
    }

    /**
     * The annotation takes R2 ids, which ButterKnife needs as constants, while the body compares
     * v.getId() against R ids at runtime.
     */
    @OnClick({R2.id.tv_switch, R2.id.btn_login, R2.id.btn_smart_login, R2.id.tv_reset, R2.id.btn_auth})
    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_switch) {
            // Going from false to true hides ll_login, shows ll_smart_login and changes the label
            // to the password-login text; the next click reverses all three.
            smartLoginMode = !smartLoginMode;
            ll_login.setVisibility(smartLoginMode ? View.GONE : View.VISIBLE);
            ll_smart_login.setVisibility(smartLoginMode ? View.VISIBLE : View.GONE);
            tv_switch.setText(smartLoginMode? "密码登录" : "验证码登陆");

        } else if (id == R.id.btn_login) {
            // validate() runs the rules added in initData and then calls that validator's
            // onSuccess or onErrors listener.
            usernameLoginValidator.validate();

        } else if (id == R.id.btn_smart_login) {
            smartLoginValidator.validate();


        } else if (id == R.id.tv_reset) {
            // Opens the reset-password page in a web view and finishes this activity, so returning
            // from that page does not land back here.
            Bundle bundle = new Bundle();
            bundle.putString("weburl", "https://account.example/#/findpassword?platform=android");
            AppIntent.startWebView(bundle, this);
            finish();
        } else if (id == R.id.btn_auth) {
            // Starts the external app's LoginActivity by explicit class name with auth = true.
            // Request code 1 is the value onActivityResult checks.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setClassName("com.peltalin.app", "com.peltalin.app.activity.LoginActivity");
            Bundle bundle = new Bundle();
            bundle.putBoolean("auth", true);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void showLoginCode(BaseResponse response) {
        // Codes below 400 count as success. For example, 200 shows the fixed sent message, while
        // 401 shows the server's msg.
        if (response.getCode() < 400) {
            ToastUtils.showMessage("发送成功");
        } else {
            ToastUtils.showMessage(response.getMsg());
        }
    }

    @Override
    public void showLogin(RespLogin login) {
        // Uses the same below-400 success rule as showLoginCode.
        if (login.getCode() < 400) {
            // The token stored here is what start() finds on the next launch, which then skips
            // this screen.
            SPUtils.getInstance().put("token", login.getData().getToken());
            SPUtils.getInstance().put("userid", login.getData().getId());
            SPUtils.getInstance().put("imId", login.getData().getImId());
            SPUtils.getInstance().put("imSign", login.getData().getImSign());
            // Builds the push registration body: alias is the user id, platform is 0 and regId
            // comes from MiPush. The same id, as a string, is also set as the MiPush alias.
            RespMsg msg = new RespMsg();
            msg.alias = login.getData().getId();
            msg.platform = 0;
            msg.regId = MiPushClient.getRegId(this);
            MiPushClient.setAlias(this, String.valueOf(login.getData().getId()), null);
            String body = new Gson().toJson(msg);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
            // Registration is sent through the presenter under key 14001, and the app moves on
            // without waiting for its result.
            getPresenter(14001, MsgRegPresenter.class).registerMessage(requestBody);
            ToastUtils.showMessage("登录成功");
            startActivity(new Intent(this, BenefitActivity.class));
            finish();
        } else {
            ToastUtils.showMessage(login.getMsg());
        }
    }

    @Override
    public void showLoginCodeResult(BaseResponse response) {

    }

    @Override
    public void showMsgRegResult(BaseResponse response) {

    }

    @Override
    public void showLoginError(String message,int Code) {
        // When Code is 0, a fixed message is shown first; message is shown in every case.
        if (Code == 0) {
            ToastUtils.showMessage("账号不存在或密码错误");
        }
        ToastUtils.showMessage(message);

    }

    /**
     * Returns true only when getPackageInfo finds the package. A missing package throws
     * NameNotFoundException, which is printed and leaves pi null. A null or empty name returns
     * false without any lookup.
     */
    private boolean isAppInstalled(Context context, String uri) {
        if (uri == null || uri.isEmpty()) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(uri, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi != null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of -1 is Activity.RESULT_OK, and request 1 is the auth request from
        // onClick. Only a non-empty token extra is stored, and only the token itself; the userid
        // and IM fields that showLogin saves are not set on this path.
        if (requestCode == 1 && resultCode == -1) {
            if (!TextUtils.isEmpty(data.getStringExtra("token"))) {
                SPUtils.getInstance().put("token", data.getStringExtra("token"));
                startActivity(new Intent(this, BenefitActivity.class));
                finish();
            }
        }
    }


}
