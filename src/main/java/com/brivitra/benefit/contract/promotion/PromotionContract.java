/*
 * Declares the view side of the promotion screens. Each nested view interface extends BaseView
 * with one show method that receives a single response bean, and PromotionAction holds nine int
 * codes. The three views declared after the code block, for the promotion result, the people count
 * and the role switch, follow the same one-method pattern.
 */
package com.brivitra.benefit.contract.promotion;

import com.brivitra.benefit.bean.RespChangeRole;
import com.brivitra.benefit.bean.home.RespResult;
import com.brivitra.benefit.bean.promotion.RespGeneralize;
import com.brivitra.benefit.bean.promotion.RespGeneralizeList;
import com.brivitra.benefit.bean.promotion.RespGeneralizeMoney;
import com.brivitra.benefit.bean.promotion.RespGeneralizePeople;
import com.brivitra.benefit.bean.promotion.RespGeneralizeUser;
import com.brivitra.benefit.bean.promotion.RespPeopleCount;
import com.brivitra.benefit.bean.promotion.RespRank;
import com.lansaza.mvp.view.BaseView;

public interface PromotionContract {
    interface IGeneralizeView extends BaseView{
        void showGeneralize(RespGeneralize generalize);//推广统计
    }
    interface IGeneralizeMoneyView extends BaseView{
        void showGeneralizeMoney(RespGeneralizeMoney generalizeMoney);//推广统计-收益
    }
    interface IGeneralizePeopleView extends BaseView{
        void showGeneralizePeople(RespGeneralizePeople generalizePeople);//推广统计-人数
    }
    interface IGeneralizeUserView extends BaseView{
        void showGeneralizeUser(RespGeneralizeUser generalizeUser);//推广列表-个人
    }
    interface IGeneralizeListView extends BaseView{
        void showGeneralizeList(RespGeneralizeList generalizeList);//推广列表
    }
    interface IRankingView extends BaseView{
        void showRanking(RespRank rankBean);//推广排名
    }
    /**
     * The codes run from 1060 to 1068 without gaps, and as interface fields they are implicitly
     * static final constants.
     */
    interface PromotionAction {
        int promotionActionCodeA = 1060;
        int promotionActionCodeB = 1061;
        int promotionActionCodeC = 1062;
        int promotionActionCodeD = 1063;
        int promotionActionCodeE = 1064;
        int promotionActionCodeF = 1065;
        int promotionActionCodeG = 1066;
        int promotionActionCodeH = 1067;
        int promotionActionCodeI = 1068;

    }
    /**
     * Takes the RespResult bean from the home bean package rather than a promotion-specific bean.
     */
    interface IGeneralizeResult extends BaseView {
        void showGeneralizeResult(RespResult result);//得到推广人结果
    }

    interface IPeopleCount extends BaseView {
        void showPeopleCount(RespPeopleCount result);
    }

    /**
     * RespChangeRole comes from the top-level bean package, outside the promotion beans.
     */
    interface IChangeRole extends BaseView {
        void showChangeRole(RespChangeRole result);//身份切换
    }
}
