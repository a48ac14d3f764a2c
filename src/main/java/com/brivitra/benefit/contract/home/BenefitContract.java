/*
 * Declares three home action codes and three views. IBenefitView alone adds a second callback,
 * showMessage, which takes a raw string instead of a response bean.
 */
package com.brivitra.benefit.contract.home;

import com.brivitra.benefit.bean.home.RespBenefit;
import com.brivitra.benefit.bean.home.RespPerfectInfo;
import com.brivitra.benefit.bean.home.RespUserPageInfo;
import com.lansaza.mvp.view.BaseView;

/**
 * <p>描述：权益界面数据</p>
 */

public interface BenefitContract {
    /**
     * ACTION_BENEFIT here is 1004, not the 1000 held by the same-named constant in
     * benefitContract. The enclosing interface therefore decides which value a caller gets.
     */
    interface BenefitAction {
        /**
         * 权益相关
         */
        int ACTION_BENEFIT = 1004;
        /**
         * 获取用户信息，主页等
         */
        int ACTION_USER_PAGE_INFO = 1090;

        /**
         * 用户评分详细
         */
        int ACTION_PERFECT_INFO = 1091;
    }

    /**
     * 权益视图
     */
    interface IBenefitView extends BaseView {
        void showBenefit(RespBenefit benefit);
        void showMessage(String message);
    }

    /**
     * 用户评分视图
     */
    interface IPerfectInfoView extends BaseView {
        void showPerfectInfo ( RespPerfectInfo respPerfectInfo);
    }

    /**
     * 权益-用户信息
     */
    interface IUserView extends BaseView {
        void showUserPageInfo(RespUserPageInfo pageInfo);
    }
}
