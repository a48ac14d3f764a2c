/*
 * Declares the statements and reward views, each of which receives its own response bean through
 * one show method, and the two codes 1001 and 1002 in ProfitDetailAction.
 */
package com.brivitra.benefit.contract.share_profit;

import com.brivitra.benefit.bean.share_profit.RespReward;
import com.brivitra.benefit.bean.share_profit.RespStatements;
import com.lansaza.mvp.view.BaseView;

public interface ProfitDetailContract {
    interface IStatementsView extends BaseView{
        void showStatements(RespStatements allianceResp);
    }
    interface IRewardView extends BaseView{
        void showReward(RespReward allianceResp);
    }
    interface ProfitDetailAction {
        int profitDetailActionCodeA = 1001;
        int profitDetailActionCodeB = 1002;
    }
}
