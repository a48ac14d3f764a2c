/*
 * Groups the login action codes with the view interfaces that presenters call back into. The codes
 * run from 11000 to 11005 above the base, which this interface also inherits by extending
 * BaseAction. Each view extends BaseView and pairs a success method taking RespLogin with an error
 * method taking a message and an int code.
 */
package com.brivitra.benefit.login.contract;

import com.brivitra.benefit.login.bean.RespLogin;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.mvp.view.BaseView;

public interface UserContract extends BaseAction {

    interface MainAction {
        /**
         * 11000 heads the block, and the login codes follow at 11001 to 11005, so a new code needs
         * a free offset in this range.
         */
        int userBaseCode = BaseAction.baseActionCode + 1000;
        //会员登录
        int loginMemberCode = BaseAction.baseActionCode + 1001;
        //会员短信验证码登录
        int loginSmsCode = BaseAction.baseActionCode + 1002;
        //企业登录
        int loginCompanyCode = BaseAction.baseActionCode + 1003;
        //粉丝登录
        int loginFanCode = BaseAction.baseActionCode + 1004;
        //游客登录
        int loginVisitorCode = BaseAction.baseActionCode + 1005;
    }

    /**
     * 登录操作
     */
    public interface ILoginView extends BaseView {

        /**
         * UserPresenter always passes -1 as the code here.
         */
        void showLoginError(String error, int code);//错误处理

        void showLogin(RespLogin user);//登录成功

        void showLoginCode(BaseResponse response);//短信验证码获取结果

        void showLoginCodeResult(BaseResponse response);//验证码校验结果
    }

    /**
     * Uses distinct method names from ILoginView, so one class can implement both interfaces
     * without clashing.
     */
    public interface IMaxLoginView extends BaseView {
        void showMaxLoginError(String error, int code);//错误处理

        void showMaxLogin(RespLogin user);//登录成功

        void showMaxLoginCode(BaseResponse response);
    }

    /**
     * 第三方授权登录
     */
    public interface IThreeLoginView extends BaseView {

        void showThreeLoginError(String error, int code);//错误处理

        void showThreeLogin(RespLogin user);//登录成功
    }

    /**
     * 粉丝登录
     */
    public interface IFansLoginView extends BaseView {

        void showFansLoginError(String error, int code);//错误处理

        void showFansLogin(RespLogin user);//登录成功
    }




}
