/*
 * Defines the message-registration action codes, 14000 and 14001 above the shared base, and the
 * view callback that receives the registration response.
 */
package com.brivitra.benefit.login.contract;

import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.mvp.view.BaseView;

public interface MsgRegContract {

    interface IMsgRegAction {
        //获取验证码
        int msgRegGenCode = BaseAction.baseActionCode + 4000;
        //验证 验证码
        int msgRegDoCode = BaseAction.baseActionCode + 4001;
    }

    public interface IMsgRegView extends BaseView {

        void showMsgRegResult(BaseResponse response);

    }

}
