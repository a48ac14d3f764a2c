/*
 * Declares the registration views, for the card id, phone, code and record results, each with one
 * show method, plus four codes in RegAction.
 */
package com.brivitra.benefit.contract.valet_server;

import com.brivitra.benefit.bean.valet_server.RespRegID;
import com.brivitra.benefit.bean.valet_server.RespRegPhone;
import com.brivitra.benefit.bean.valet_server.RespRegRecord;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.mvp.view.BaseView;

public interface RegContract {
    interface IRegisteredcardidView extends BaseView{
        void showRegisteredCardId(RespRegID allianceResp);
    }
    interface IRegisteredPhonView extends BaseView{
        void showRegisteredPhone(RespRegPhone allianceResp);
    }
    /**
     * Receives the library's BaseResponse rather than a registration bean, so only what
     * BaseResponse itself exposes is available to this view.
     */
    interface IRegisteredCodeView extends BaseView {
        void showRegisteredCode(BaseResponse allianceResp);
    }
    interface IRegisteredInfoView extends BaseView{
        void showRegisteredInfo(RespRegRecord allianceResp);
    }
    /**
     * Four consecutive codes from 1060 to 1063.
     */
    interface RegAction {
        int regActionCodeA = 1060;
        int regActionCodeB = 1061;
        int regActionCodeC = 1062;
        int regActionCodeD = 1063;
    }
}
