/*
 * Pairs two action codes with two view callbacks, one receiving a RespStarCust and the other a
 * RespStarTeam.
 */
package com.brivitra.benefit.contract.alliance;

import com.brivitra.benefit.bean.alliance.RespStarCust;
import com.brivitra.benefit.bean.alliance.RespStarTeam;
import com.lansaza.mvp.view.BaseView;

/**
 * <p>描述：联盟数据</p>
 */

public interface AllianceContract {
    /**
     * 1050 and 1051 sit apart from the numbers declared in the other contracts here, such as 1000,
     * 1004 and 1030.
     */
    interface AllianceAction {
        /**
         * 联盟开发数量
         */
        int ACTION_STAR_CUST = 1050;
        /**
         * 联盟创建数量
         */
        int ACTION_STAR_TEAM = 1051;
    }

    /**
     * 联盟开发视图
     */
    interface IStarCustView extends BaseView {
        void showStarCust(RespStarCust starCust);
    }

    /**
     * 联盟创建视图
     */
    interface IStarTeamView extends BaseView {
        void showStarTeam(RespStarTeam starTeam);
    }
}
