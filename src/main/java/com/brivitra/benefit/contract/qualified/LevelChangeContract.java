/*
 * Declares the level-change views, one BaseView extension per result with a single show method,
 * plus ILevelChangeAction with five int codes. Both change-info views take RespChangeInfo, so one
 * bean type serves two screens.
 */
package com.brivitra.benefit.contract.qualified;

import com.brivitra.benefit.bean.qualified.RespChangeInfo;
import com.brivitra.benefit.bean.qualified.RespDownInfo;
import com.brivitra.benefit.bean.qualified.RespLevelChange;
import com.brivitra.benefit.bean.qualified.RespUpdelegate;
import com.lansaza.mvp.view.BaseView;

public interface LevelChangeContract {
    interface ILevelChangeView extends BaseView{
        void showLevelChange(RespLevelChange allianceResp);
    }
    interface IDownInfoView extends BaseView{
        void showDownInfo(RespDownInfo allianceResp);
    }
    interface IUpdelegateView extends BaseView{
        void showUpdelegate(RespUpdelegate allianceResp);
    }
    interface IMemberChangeInfo extends BaseView{
        void showMemberChangeInfo(RespChangeInfo allianceResp);
    }
    interface IUpdeleteChangeinfo extends BaseView{
        void showUpdeleteChangeInfo(RespChangeInfo allianceResp);
    }

    /**
     * Five consecutive codes from 1040 to 1044, implicitly static final.
     */
    interface ILevelChangeAction {
        int levelChangeActionCodeA = 1040;
        int levelChangeActionCodeB = 1041;
        int levelChangeActionCodeC = 1042;
        int levelChangeActionCodeD = 1043;
        int levelChangeActionCodeE = 1044;

    }
}
