/*
 * Loads performance figures, the performance list, orders, order details and states, goods,
 * statistics rules and change history through PerformancerModel, and hands each response to a
 * view. Every public method follows the same pattern. It fetches the model stored under typeId and
 * passes it the call's arguments plus an anonymous CommonObserver. On success, a small helper
 * forwards the response to getView with a contract from PerformanceContract that is specific to
 * that method. Each onError body is empty, so a failed request calls no view method and shows no
 * message.
 */
package com.brivitra.benefit.presenter.performance_query;

import android.content.Context;

import com.brivitra.benefit.bean.PerHistoryBean;
import com.brivitra.benefit.bean.performance_query.RespGoods;
import com.brivitra.benefit.bean.performance_query.RespPerformance;
import com.brivitra.benefit.bean.performance_query.RespPerformanceDetail;
import com.brivitra.benefit.bean.performance_query.RespPerformanceList;
import com.brivitra.benefit.bean.performance_query.RespPerformanceOrder;
import com.brivitra.benefit.bean.performance_query.RespPerformanceState;
import com.brivitra.benefit.bean.performance_query.RespRules;
import com.brivitra.benefit.contract.performance_query.PerformanceContract;
import com.brivitra.benefit.model.performance_query.PerformancerModel;
import com.lansaza.mvp.presenter.BasePresenter;
import com.lansaza.rxhttp.observer.CommonObserver;

public class PerformancerPresenter extends BasePresenter {

    public PerformancerPresenter(Context context, int typeId) {
        super(context, typeId);
        // The model is set once in the constructor, and each of the eight load methods asks for it
        // with getModel(typeId, PerformancerModel.class).
        setModel(typeId, new PerformancerModel());
    }

    /**
     * 业绩
     */
    public void loadPerformance(int page, int pageSize) {
        // Each call delivers exactly one RespPerformance to showPerformance. Combining successive
        // pages, if wanted, is left to the view.
        getModel(typeId, PerformancerModel.class).fetchPerformance(page, pageSize, new CommonObserver<RespPerformance>() {
            @Override
            protected void onSuccess(RespPerformance resp) {
                handlePerformance(resp);
            }

            @Override
            protected void onError(String errorMsg) {

            }

            // typeId here is the enclosing presenter's field, read when the response arrives
            // rather than when the request was made.
            protected void handlePerformance(RespPerformance resp) {
                getView(typeId, PerformanceContract.IPerformanceView.class).showPerformance(resp);
            }

        });
    }

    /**
     * 我的业绩
     */
    public void loadPerformanceList() {
        getModel(typeId, PerformancerModel.class).fetchPerformanceList(new CommonObserver<RespPerformanceList>() {
            @Override
            protected void onSuccess(RespPerformanceList resp) {
                handlePerformanceList(resp);
            }

            @Override
            protected void onError(String errorMsg) {

            }

            protected void handlePerformanceList(RespPerformanceList resp) {
                // The list response goes to IPerformanceListlView, a different contract from the
                // IPerformanceView used by loadPerformance, even though both load performance
                // data.
                getView(typeId, PerformanceContract.IPerformanceListlView.class).showPerformanceList(resp);
            }

        });
    }

    /**
     * 获取订单
     */
    public void loadPerformanceOrder(String id, int groupId, int page, int pageSize, int adsType) {
        // Arguments are forwarded in the order id, groupId, page, pageSize, adsType. Passing id
        // and groupId in swapped positions would not compile, because one is a String and the
        // other an int. Swapping page and pageSize, both ints, would compile and pass silently.
        getModel(typeId, PerformancerModel.class).fetchPerformanceOrder(id, groupId, page, pageSize, adsType, new CommonObserver<RespPerformanceOrder>() {
            @Override
            protected void onSuccess(RespPerformanceOrder resp) {
                handlePerformanceOrder(resp);
            }

            @Override
            protected void onError(String errorMsg) {

            }

            protected void handlePerformanceOrder(RespPerformanceOrder resp) {
                getView(typeId, PerformanceContract.IPerformanceOrderView.class).showPerformanceOrder(resp);
            }

        });
    }

    /**
     * 获取统计规则
     */
    public void loadRules() {
        getModel(typeId, PerformancerModel.class).fetchRules(new CommonObserver<RespRules>() {
            @Override
            protected void onSuccess(RespRules resp) {
                handleRules(resp);
            }

            @Override
            protected void onError(String errorMsg) {

            }

            protected void handleRules(RespRules resp) {
                getView(typeId, PerformanceContract.IRulesView.class).showRules(resp);
            }

        });
    }

    /**
     * 订单列表详情
     */
    public void loadPerformanceDetail(String packageId) {
        // packageId is forwarded as given. Only a successful response reaches
        // IPerformanceDetailView.
        getModel(typeId, PerformancerModel.class).fetchPerformanceDetail(packageId, new CommonObserver<RespPerformanceDetail>() {
            @Override
            protected void onSuccess(RespPerformanceDetail resp) {
                handlePerformanceDetail(resp);
            }

            @Override
            protected void onError(String errorMsg) {

            }

            protected void handlePerformanceDetail(RespPerformanceDetail resp) {
                getView(typeId, PerformanceContract.IPerformanceDetailView.class).showPerformanceDetail(resp);
            }

        });
    }

    /**
     * 订单状态
     */
    public void loadPerformanceState(String goodSn) {
        // The order state is looked up by goodSn, not by the packageId used for details and goods.
        getModel(typeId, PerformancerModel.class).fetchPerformanceState(goodSn, new CommonObserver<RespPerformanceState>() {
            @Override
            protected void onSuccess(RespPerformanceState resp) {
                handlePerformanceState(resp);
            }

            @Override
            protected void onError(String errorMsg) {

            }

            protected void handlePerformanceState(RespPerformanceState resp) {
                getView(typeId, PerformanceContract.IPerformanceStatelView.class).showPerformanceState(resp);
            }

        });
    }

    /**
     * 获取商品
     */
    public void loadGoods(String packageId, String mid) {
        // Goods are fetched with both packageId and mid. They are delivered through
        // IOrderListView.showGoods, a contract separate from the detail and state views above.
        getModel(typeId, PerformancerModel.class).fetchGoods(packageId, mid, new CommonObserver<RespGoods>() {
            @Override
            protected void onSuccess(RespGoods resp) {
                handleGoods(resp);
            }

            @Override
            protected void onError(String errorMsg) {

            }

            protected void handleGoods(RespGoods resp) {
                getView(typeId, PerformanceContract.IOrderListView.class).showGoods(resp);
            }

        });
    }

    /**
     * 我的业绩变更历史
     */
    public void loadPerHistory() {
        // The change history needs no arguments and is delivered to IPerChangeView.
        getModel(typeId, PerformancerModel.class).fetchPerHistory(new CommonObserver<PerHistoryBean>() {
            @Override
            protected void onSuccess(PerHistoryBean resp) {
                handlePerHistory(resp);
            }

            @Override
            protected void onError(String errorMsg) {

            }

            protected void handlePerHistory(PerHistoryBean resp) {
                getView(typeId, PerformanceContract.IPerChangeView.class).showPerHistory(resp);
            }

        });
    }


}
