package com.brivitra.benefit.login.api;

import com.brivitra.benefit.login.bean.RespLogin;
import com.lansaza.mvp.model.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for the login flows. Paths are relative, so each resolves against the base URL
 * of whatever RxHttp instance creates it: registerMessage goes through the push host set in
 * MsgRegModel, and the others through RxHttp.createApi in UserModel. Login calls return RespLogin,
 * while code generation and code checks return only BaseResponse.
 */
public interface Api {

    /**
     * 会员登录
     * @param rb 传参
     * @return RespLogin
     */
    @POST("v1/accounts/member/login")
    Observable<RespLogin> loginMember(@Body RequestBody rb);

    /**
     * 会员通过验证码登录
     * @param rb 传参
     * @return RespLogin
     */
    @POST("v1/accounts/member/do_login_sms_code")
    Observable<RespLogin> loginMemberBySmsCode(@Body RequestBody rb);

    /**
     * 校验验证码是否正确 （注册页面校验）
     */
    @POST("v1/accounts/member/do_reg_sms_code")
    Observable<BaseResponse> doRegSmsCode(@Body RequestBody rb);

    /**
     * 用于会员注册时获取短信验证码
     * @param rb 传参
     * @return BaseResponse
     */
    @POST("v1/accounts/member/gen_reg_sms_code")
    Observable<BaseResponse> genRegSmsCode(@Body RequestBody rb);

    /**
     * 获取登录验证码
     * @param rb 传参
     * @return BaseResponse
     */
    @POST("v1/accounts/member/gen_login_sms_code")
    Observable<BaseResponse> genLoginSmsCode(@Body RequestBody rb);

    /**
     * 企业登录
     * @param rb 传参
     * @return RespLogin
     */
    @POST("v1/accounts/company/login")
    Observable<RespLogin> loginCompany(@Body RequestBody rb);

    /**
     * 企业通过验证码登录
     * @param rb 传参
     * @return RespLogin
     */
    @POST("v1/accounts/company/do_login_sms_code")
    Observable<RespLogin> loginCompanyBySmsCode(@Body RequestBody rb);

    /**
     * 获取企业登录验证码
     * @param rb 传参
     * @return BaseResponse
     */
    @POST("v1/accounts/company/gen_login_sms_code")
    Observable<BaseResponse> genCompanyLoginSmsCode(@Body RequestBody rb);

    /**
     * 粉丝登录
     * @param rb 传参
     * @return RespLogin
     */
    @POST("v1/accounts/fan/login")
    Observable<RespLogin> loginFan(@Body RequestBody rb);

    /**
     * 用于在会员重置密码时，获取验证码
     * @param rb 传参
     * @return BaseResponse
     */
    @POST("v1/accounts/member/gen_reset_sms_code")
    Observable<BaseResponse> genResetSmsCode(@Body RequestBody rb);

    /**
     * 用户在会员重置密码时，检查验证码是否匹配
     * @param rb 传参
     * @return BaseResponse
     */
    @POST("v1/accounts/member/do_reset_sms_code")
    Observable<BaseResponse> doResetSmsCode(@Body RequestBody rb);

    /**
     * 游客登录
     * @param rb 传参
     * @return RespLogin
     */
    @POST("v1/accounts/visitor/login")
    Observable<RespLogin> loginVisitor(@Body RequestBody rb);



    /**
     * 消息推送注册
     * @param rb 传参
     * @return BaseResponse
     */
    @POST("yxzx-web/v1.0/messageRegister/register")
    Observable<BaseResponse> registerMessage(@Body RequestBody rb);
}
