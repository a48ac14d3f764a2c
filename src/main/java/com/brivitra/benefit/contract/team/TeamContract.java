/*
 * Declares three team views, for the summary, the list and the detail, each taking one response
 * bean through a single show method, and three consecutive codes starting at 1020.
 */
package com.brivitra.benefit.contract.team;

import com.brivitra.benefit.bean.team.RespTeam;
import com.brivitra.benefit.bean.team.RespTeamDetail;
import com.brivitra.benefit.bean.team.RespTeamUserInfo;
import com.lansaza.mvp.view.BaseView;

public interface TeamContract {
    interface ITeamView extends BaseView{
        void showTeam(RespTeam allianceResp);
    }
    interface ITeamListView extends BaseView{
        void showTeamList(RespTeamUserInfo allianceResp);
    }
    interface ITeamDetailView extends BaseView{
        void showTeamDetail(RespTeamDetail allianceResp);
    }
    /**
     * Implicitly static final, so these values are inlined wherever they are read.
     */
    interface TeamAction {
        int teamActionCodeA = 1020;
        int teamActionCodeB = 1021;
        int teamActionCodeC = 1022;
    }
}
