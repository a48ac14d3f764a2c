/*
 * Loads reward and statement data for one distribution id through ProfitDetailModel, which the
 * constructor registers under typeId. Each successful bean is cast to its response type and handed
 * to the IRewardView or IStatementsView found by typeId. Errors reach onError handlers that leave
 * the view untouched.
 */
package com.brivitra.benefit.presenter.share_profit;

import android.content.Context;
import android.util.Log;

import com.brivitra.benefit.bean.share_profit.RespReward;
import com.brivitra.benefit.bean.share_profit.RespStatements;
import com.brivitra.benefit.contract.share_profit.ProfitDetailContract;
import com.brivitra.benefit.model.share_profit.ProfitDetailModel;
import com.lansaza.mvp.presenter.BasePresenter;
import com.lansaza.rxhttp.observer.CommonObserver;

public class ProfitDetailPresenter extends BasePresenter {

    public ProfitDetailPresenter(Context context, int typeId) {
        super(context, typeId);
        setModel(typeId, new ProfitDetailModel());
    }

    /**
     * distributionId is passed straight to the model. This load and loadStatements share no state,
     * so either can be called alone or both together.
     */
    public void loadReward(String distributionId) {
        getModel(typeId, ProfitDetailModel.class).fetchReward(distributionId, new CommonObserver() {

            @Override
            protected void onError(String errorMsg) {
            }

            @Override
            protected void onSuccess(Object bean) {
                notifyReward((RespReward) bean);
            }

            protected void notifyReward(RespReward bean) {
                getView(typeId, ProfitDetailContract.IRewardView.class).showReward(bean);
            }
        });
    }


    public void loadStatements(String distributionId) {
        getModel(typeId, ProfitDetailModel.class).fetchStatements(distributionId, new CommonObserver() {
            @Override
            protected void onError(String errorMsg) {

            }

            @Override
            protected void onSuccess(Object bean) {
                notifyStatements((RespStatements) bean);
            }

            protected void notifyStatements(RespStatements bean) {
                // Writes the bean's toString under the devlog tag before the view gets it, so what
                // appears depends on how RespStatements formats itself.
                Log.i("devlog",bean.toString());
                getView(typeId, ProfitDetailContract.IStatementsView.class).showStatements(bean);
            }
        });
    }
}
