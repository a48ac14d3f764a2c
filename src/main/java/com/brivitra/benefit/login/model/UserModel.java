/*
 * Turns each login or SMS-code request into a POST through the login Api and passes the
 * Observable, with the caller's observer, to BaseModel.subscribe. Every method builds its Api
 * proxy from the static RxHttp.createApi. Unlike MsgRegModel, these calls set no base URL or
 * timeouts, so they rely on whatever RxHttp is already configured with. Each request body is
 * passed through untouched, so the caller must build the JSON. Results and errors arrive only
 * through the observer.
 */
package com.brivitra.benefit.login.model;

import com.brivitra.benefit.login.api.Api;
import com.brivitra.benefit.login.bean.RespLogin;
import com.lansaza.mvp.model.BaseModel;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.rxhttp.RxHttp;
import com.lansaza.rxhttp.observer.CommonObserver;

import io.reactivex.Observer;

import okhttp3.RequestBody;

public class UserModel extends BaseModel {
    /**
     * 会员登录
     */
    public void loginMember(RequestBody requestBody, Observer<RespLogin> observer) {
        subscribe(RxHttp.createApi(Api.class).loginMember(requestBody), observer);
    }

    /**
     * 会员短信登录
     */
    public void loginMemberSmsCode(RequestBody requestBody, Observer<RespLogin> observer) {
        subscribe(RxHttp.createApi(Api.class).loginMemberBySmsCode(requestBody), observer);
    }

    /**
     * 校验注册验证码
     */
    public void doRegSmsCode(RequestBody requestBody, Observer<BaseResponse> observer) {
        subscribe(RxHttp.createApi(Api.class).doRegSmsCode(requestBody), observer);
    }

    /**
     * 获取注册短信验证码
     */
    public void genRegSmsCode(RequestBody requestBody, Observer<BaseResponse> observer) {
        subscribe(RxHttp.createApi(Api.class).genRegSmsCode(requestBody), observer);
    }

    /**
     * 获取登录短信验证码
     */
    public void genLoginSmsCode(RequestBody requestBody, CommonObserver<BaseResponse> observer) {
        // This is the only method here that narrows the observer to CommonObserver; the others
        // accept any RxJava Observer.
        subscribe(RxHttp.createApi(Api.class).genLoginSmsCode(requestBody), observer);
    }

    /**
     * 企业登录
     */
    public void loginCompany(RequestBody requestBody, Observer<RespLogin> observer) {
        subscribe(RxHttp.createApi(Api.class).loginCompany(requestBody), observer);
    }

    /**
     * 企业短信登录
     */
    public void loginCompanyBySmsCode(RequestBody requestBody, Observer<RespLogin> observer) {
        // Emits the same RespLogin type as the member logins, so one success handler can serve
        // both.
        subscribe(RxHttp.createApi(Api.class).loginCompanyBySmsCode(requestBody), observer);
    }

    /**
     * 企业获取短信登录验证码
     */
    public void genCompanyLoginSmsCode(RequestBody requestBody, Observer<BaseResponse> observer) {
        subscribe(RxHttp.createApi(Api.class).genCompanyLoginSmsCode(requestBody), observer);
    }

    /**
     * 粉丝登录
     */
    public void loginFan(RequestBody requestBody, Observer<RespLogin> observer) {
        subscribe(RxHttp.createApi(Api.class).loginFan(requestBody), observer);
    }


    /**
     * 游客登录
     */
    public void loginVisitor(RequestBody requestBody, Observer<RespLogin> observer) {
        subscribe(RxHttp.createApi(Api.class).loginVisitor(requestBody), observer);
    }
}
