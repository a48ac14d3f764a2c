/*
 * Loads the benefit summary, profile-completion data and user page info through a BenefitModel,
 * and routes each response to a BenefitContract view. Every call looks up the model stored under
 * typeId at construction and fetches its view by the same key. Only loadBenefit reports failures,
 * by passing the error text to IBenefitView.showMessage. The other two calls do nothing in
 * onError, so their views receive nothing when a request fails.
 */
package com.brivitra.benefit.presenter.home;

import android.content.Context;

import com.brivitra.benefit.bean.home.RespBenefit;
import com.brivitra.benefit.bean.home.RespPerfectInfo;
import com.brivitra.benefit.bean.home.RespUserPageInfo;
import com.brivitra.benefit.contract.home.BenefitContract;
import com.brivitra.benefit.model.home.BenefitModel;
import com.lansaza.mvp.presenter.BasePresenter;
import com.lansaza.rxhttp.observer.CommonObserver;

public class BenefitPresenter extends BasePresenter {
    public BenefitPresenter(Context context, int typeId) {
        super(context, typeId);
        // Every getModel(typeId, BenefitModel.class) call below finds the model stored here.
        setModel(typeId, new BenefitModel());
    }

    public void loadBenefit(){
        getModel(typeId,BenefitModel.class).fetchBenefit(new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                handleBenefit((RespBenefit) respData);
            }

            @Override
            protected void onError(String errMsg) {
                // The failure goes to the same IBenefitView that shows the data, so that screen
                // receives either the benefit result or the error text.
                getView(typeId, BenefitContract.IBenefitView.class)
                        .showMessage(errMsg);
            }

            protected void handleBenefit(RespBenefit data){
                getView(typeId, BenefitContract.IBenefitView.class)
                        .showBenefit(data);
            }
        });
    }


    /**
     * idcard and status are sent as given, with no format check on idcard in this method.
     */
    public void loadPerfectInfo(String idcard, int status){
        getModel(typeId,BenefitModel.class).fetchPerfectInfo(idcard, status, new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                handlePerfectInfo((RespPerfectInfo) respData);
            }

            @Override
            protected void onError(String errMsg) {

            }

            // Casts to RespPerfectInfo before handing the result to IPerfectInfoView.
            protected void handlePerfectInfo(RespPerfectInfo data){
                getView(typeId, BenefitContract.IPerfectInfoView.class)
                        .showPerfectInfo(data);
            }
        });
    }

    /**
     * Takes no parameters and delivers its result to IUserView.showUserPageInfo.
     */
    public void loadUserPageInfo(){
        getModel(typeId,BenefitModel.class).fetchUserPageInfo(new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                handleUserPageInfo((RespUserPageInfo) respData);
            }

            @Override
            protected void onError(String errMsg) {

            }

            protected void handleUserPageInfo(RespUserPageInfo data){
                getView(typeId, BenefitContract.IUserView.class)
                        .showUserPageInfo(data);
            }
        });
    }
}
