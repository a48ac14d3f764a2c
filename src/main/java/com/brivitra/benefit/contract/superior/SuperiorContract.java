/*
 * Declares the superior view, which receives RespSuperior through one show method, and its single
 * code 1070.
 */
package com.brivitra.benefit.contract.superior;

import com.brivitra.benefit.bean.superior.RespSuperior;
import com.lansaza.mvp.view.BaseView;

public interface SuperiorContract {
    interface ISuperiorView extends BaseView{
        void showSuperior(RespSuperior allianceResp);
    }
    interface SuperiorAction {
        int superiorActionCode = 1070;
    }
}
