/*
 * Runs login and SMS-code requests for one screen and sends each outcome to a view interface. The
 * constructor stores a UserModel under typeId, and each public method fetches it again by that id
 * and sends the body. The reply is wrapped in a CommonObserver whose callbacks call a notify
 * method. Member, SMS and visitor logins report success to ILoginView, and their errors, plus
 * code-send errors, go to showLoginError with -1. Fan login reports to IFansLoginView, so the view
 * under typeId must implement each interface its calls reach.
 */
package com.brivitra.benefit.login.presenter;

import android.content.Context;

import com.brivitra.benefit.login.bean.RespLogin;
import com.brivitra.benefit.login.contract.UserContract;
import com.brivitra.benefit.login.model.UserModel;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.mvp.presenter.BasePresenter;
import com.lansaza.rxhttp.observer.CommonObserver;

import okhttp3.RequestBody;

public class UserPresenter extends BasePresenter {

    public UserPresenter(Context context, int typeId) {
        super(context, typeId);
        setModel(typeId, new UserModel());
    }

    /**
     * 会员登录
     */
    public void loginMember(RequestBody body) {
        // getModel returns the model as a UserModel, so the constructor's setModel must have run
        // for this typeId first.
        getModel(typeId, UserModel.class).loginMember(body, new CommonObserver<RespLogin>() {
            @Override
            protected void onSuccess(RespLogin model) {
                notifyLogin(model);
            }

            @Override
            protected void onError(String msg) {
                notifyLoginError(msg);
            }
        });
    }

    /**
     * 会员短信登录
     */
    public void loginMemberSmsCode(RequestBody body) {
        getModel(typeId, UserModel.class).loginMemberSmsCode(body, new CommonObserver<RespLogin>() {
            @Override
            protected void onSuccess(RespLogin model) {
                notifyLogin(model);
            }

            @Override
            protected void onError(String msg) {
                notifyLoginError(msg);
            }
        });
    }

    /**
     * 发送登录验证码
     */
    public void sendLoginSmsCode(RequestBody body) {
        // A failed code send reuses the login error path, so showLoginError covers both failed
        // logins and failed code requests.
        getModel(typeId, UserModel.class).genLoginSmsCode(body, new CommonObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse model) {
                notifyLoginCode(model);
            }

            @Override
            protected void onError(String msg) {
                notifyLoginError(msg);
            }
        });
    }

    /**
     * 粉丝登录
     */
    public void loginFan(RequestBody body) {
        // Success goes to IFansLoginView rather than ILoginView, so the view under typeId must
        // implement IFansLoginView for this call.
        getModel(typeId, UserModel.class).loginFan(body, new CommonObserver<RespLogin>() {
            @Override
            protected void onSuccess(RespLogin model) {
                notifyFansLogin(model);
            }

            @Override
            protected void onError(String msg) {

            }
        });
    }

    /**
     * 游客登录
     */
    public void loginVisitor(RequestBody body) {
        getModel(typeId, UserModel.class).loginVisitor(body, new CommonObserver<RespLogin>() {
            @Override
            protected void onSuccess(RespLogin model) {
                notifyLogin(model);
            }

            @Override
            protected void onError(String msg) {
                notifyLoginError(msg);
            }
        });
    }


    /**
     * 会员登录
     */
    protected void notifyLogin(RespLogin user) {
        // Member, SMS-code and visitor logins all use this method, so showLogin cannot tell which
        // of them succeeded.
        getView(typeId, UserContract.ILoginView.class).showLogin(user);
    }

    /**
     * 登录或验证码请求失败。A failed request carries no code of its own: -1 shows just its message.
     */
    protected void notifyLoginError(String msg) {
        getView(typeId, UserContract.ILoginView.class).showLoginError(msg, -1);
    }

    /**
     * 第三方登录
     */
    protected void notifyThreeLogin(RespLogin user) {
        getView(typeId, UserContract.IThreeLoginView.class).showThreeLogin(user);
    }

    /**
     * 粉丝登录
     */
    protected void notifyFansLogin(RespLogin user) {
        getView(typeId, UserContract.IFansLoginView.class).showFansLogin(user);
    }

    /**
     * 会员登录短信获取结果
     */
    protected void notifyLoginCode(BaseResponse response) {
        getView(typeId, UserContract.ILoginView.class).showLoginCode(response);
    }
}
