/*
 * Defines reset action codes from 12000 to 12003, offset from the shared base. Also defines the
 * view that receives reset-code data and the results of generating and checking a code.
 */
package com.brivitra.benefit.login.contract;

import com.brivitra.benefit.login.bean.RespCode;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.mvp.view.BaseView;

public interface ResetContract {

    interface MainAction {
        //获取验证码
        int resetGenSmsCode = BaseAction.baseActionCode + 2000;
        //验证短信验证码
        int resetDoSmsCode = BaseAction.baseActionCode + 2001;
        /**
         * These two continue the block in sequence, at 12002 and 12003.
         */
        int resetOpThree = BaseAction.baseActionCode + 2002;
        int resetOpFour = BaseAction.baseActionCode + 2003;
    }

    public interface IRestView extends BaseView {
        void showResetCode(RespCode respCode);

        void showGenResetCodeResult(BaseResponse response);

        void showDoResetResult(BaseResponse response);
    }


}
