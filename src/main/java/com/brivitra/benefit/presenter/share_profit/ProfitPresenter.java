/*
 * Loads one page of profit entries through ProfitModel, which the constructor registers under
 * typeId. The entries are filtered by time range, team name and type range. The result is shown on
 * the IProfitsView registered for that id.
 */
package com.brivitra.benefit.presenter.share_profit;

import android.content.Context;

import com.brivitra.benefit.bean.share_profit.RespProfits;
import com.brivitra.benefit.contract.share_profit.ProfitContract;
import com.brivitra.benefit.model.share_profit.ProfitModel;
import com.lansaza.mvp.presenter.BasePresenter;
import com.lansaza.rxhttp.observer.CommonObserver;

public class ProfitPresenter extends BasePresenter {


    public ProfitPresenter(Context context, int typeId) {
        super(context, typeId);
        setModel(typeId, new ProfitModel());
    }

    /**
     * All seven values are forwarded to fetchProfits in the order they arrive, with no checks or
     * defaults here. Their meaning, including the page size and the type bounds, is left to the
     * model.
     */
    public void loadProfits(int pageIndex, int pageSize, String timeStart,
                            String timeEnd, String teamName,
                            int typeStart, int typeEnd) {

        getModel(typeId, ProfitModel.class).
                fetchProfits(pageIndex,
                        pageSize, timeStart, timeEnd,
                        teamName, typeStart, typeEnd,
                        new CommonObserver() {
                            @Override
                            protected void onError(String errorMsg) {
                            }

                            @Override
                            protected void onSuccess(Object bean) {
                                // Only a bean cast to RespProfits is forwarded. On failure onError
                                // is empty, so nothing reaches the view.
                                notifyProfits((RespProfits) bean);
                            }

                            protected void notifyProfits(RespProfits bean) {
                                getView(typeId, ProfitContract.IProfitsView.class).showProfits(bean);
                            }
                        });
    }
}
