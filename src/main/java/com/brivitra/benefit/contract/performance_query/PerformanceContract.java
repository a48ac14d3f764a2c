/*
 * Declares the view side of the performance-query screens. Each nested view interface extends
 * BaseView and adds one show method that hands the screen a single response bean.
 * PerformanceAction groups eight int codes. Nothing here holds state or fixes a call order, and a
 * screen receives data only through the show methods of the interfaces it implements.
 */
package com.brivitra.benefit.contract.performance_query;

import com.brivitra.benefit.bean.PerHistoryBean;
import com.brivitra.benefit.bean.performance_query.RespGoods;
import com.brivitra.benefit.bean.performance_query.RespPerformance;
import com.brivitra.benefit.bean.performance_query.RespPerformanceDetail;
import com.brivitra.benefit.bean.performance_query.RespPerformanceList;
import com.brivitra.benefit.bean.performance_query.RespPerformanceOrder;
import com.brivitra.benefit.bean.performance_query.RespPerformanceState;
import com.brivitra.benefit.bean.performance_query.RespRules;
import com.lansaza.mvp.view.BaseView;

public interface PerformanceContract {
    /**
     * A class may implement several of these interfaces at once, as AlliancesFragment does with
     * two views of its own contract, and then receives each bean through a separate method.
     */
    interface IPerformanceView extends BaseView {
        void showPerformance(RespPerformance allianceResp);
    }
    interface IPerformanceListlView extends BaseView{
        void showPerformanceList(RespPerformanceList allianceResp);
    }
    interface IPerformanceOrderView extends BaseView{
        void showPerformanceOrder(RespPerformanceOrder allianceResp);
    }
    interface IPerformanceDetailView extends  BaseView{
        void showPerformanceDetail(RespPerformanceDetail allianceResp);
    }

    interface IPerformanceStatelView extends  BaseView{
        void showPerformanceState(RespPerformanceState allianceResp);
    }

    interface IOrderListView extends BaseView {
        void showGoods(RespGoods allianceResp);
    }

    interface IRulesView extends BaseView {
        void showRules(RespRules allianceResp);
    }

    interface IPerChangeView extends BaseView {
        void showPerHistory(PerHistoryBean allianceResp);
    }
    /**
     * Interface fields are implicitly public static final, so these codes are compile-time
     * constants copied into each class that reads them. A changed value takes effect there only
     * after those classes are recompiled.
     */
    interface PerformanceAction {
        int performanceActionCodeA = 1085;
        int performanceActionCodeB = 1086;
        int performanceActionCodeC = 1012;
        int performanceActionCodeD = 1013;
        int performanceActionCodeE = 1014;
        int performanceActionCodeF = 1015;
        int performanceActionCodeG = 1018;
        int performanceActionCodeH = 1019;
    }
}
