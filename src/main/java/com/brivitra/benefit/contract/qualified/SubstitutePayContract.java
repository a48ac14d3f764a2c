/*
 * Declares the two substitute-pay views, one for the record bean and one for the pay bean, each
 * with a single show method, plus two int codes.
 */
package com.brivitra.benefit.contract.qualified;

import com.brivitra.benefit.bean.qualified.RespSubstitutePay;
import com.brivitra.benefit.bean.qualified.RespSubstitutePayRecord;
import com.lansaza.mvp.view.BaseView;

public interface SubstitutePayContract {
    interface ISubstitutePayRecordView extends BaseView{
        void showSubstitutePayRecord(RespSubstitutePayRecord allianceResp);
    }
    interface ISubstitutePayView extends BaseView{
        void showSubstitutePay(RespSubstitutePay allianceResp);
    }
    interface SubstitutePayAction {
        int substitutePayActionCodeA = 1016;
        int substitutePayActionCodeB = 1017;
    }
}
