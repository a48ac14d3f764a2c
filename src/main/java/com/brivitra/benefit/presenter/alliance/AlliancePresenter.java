/*
 * Fetches star-customer and star-team data through an AllianceModel and passes each response to
 * the matching AllianceContract view. The constructor stores the model under typeId, and both load
 * methods look it up with that same key, so it exists before any request starts. Each result
 * arrives in a CommonObserver whose onSuccess casts the untyped payload to the expected bean,
 * while onError forwards nothing to a view.
 */
package com.brivitra.benefit.presenter.alliance;

import android.content.Context;

import com.brivitra.benefit.bean.alliance.RespStarCust;
import com.brivitra.benefit.bean.alliance.RespStarTeam;
import com.brivitra.benefit.contract.alliance.AllianceContract;
import com.brivitra.benefit.model.alliance.AllianceModel;
import com.lansaza.mvp.presenter.BasePresenter;
import com.lansaza.rxhttp.observer.CommonObserver;

public class AlliancePresenter extends BasePresenter {
    public AlliancePresenter(Context context, int typeId) {
        super(context, typeId);
        // Stores the model under typeId, where each getModel(typeId, AllianceModel.class) call
        // below finds it.
        setModel(typeId, new AllianceModel());
    }

    public void loadStarCust(){
        getModel(typeId,AllianceModel.class).loadStarCust(new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                // The cast expects the model to deliver a RespStarCust for this call; any other
                // payload type throws ClassCastException here.
                handleStarCust((RespStarCust) respData);
            }

            @Override
            protected void onError(String msg) {

            }

            protected void handleStarCust(RespStarCust data){
                getView(typeId, AllianceContract.IStarCustView.class)
                        .showStarCust(data);
            }
        });
    }

    /**
     * Same path as loadStarCust, but it casts to RespStarTeam and targets IStarTeamView.
     */
    public void loadStarTeam(){
        getModel(typeId,AllianceModel.class).loadStarTeam(new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                handleStarTeam((RespStarTeam) respData);
            }

            @Override
            protected void onError(String msg) {

            }

            protected void handleStarTeam(RespStarTeam data){
                getView(typeId, AllianceContract.IStarTeamView.class)
                        .showStarTeam(data);
            }
        });
    }
}
