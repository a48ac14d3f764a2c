/*
 * Declares the profits view, whose one show method receives RespProfits, and the single code 1003.
 */
package com.brivitra.benefit.contract.share_profit;

import com.brivitra.benefit.bean.share_profit.RespProfits;
import com.lansaza.mvp.view.BaseView;

public interface ProfitContract {
    interface IProfitsView extends BaseView{
        void showProfits(RespProfits allianceResp);
    }
    interface ProfitsAction {
        int profitsActionCode = 1003;
    }
}
