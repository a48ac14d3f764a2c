/*
 * Fetches substitute-pay data and its record list through SubstitutePayModel, which the
 * constructor registers under typeId. Each successful response goes to the matching
 * SubstitutePayContract view interface. Both fetches pass the fixed argument 1. When a fetch
 * fails, onError has no body, so the view receives no call.
 */
package com.brivitra.benefit.presenter.qualified;

import android.content.Context;

import com.brivitra.benefit.bean.qualified.RespSubstitutePay;
import com.brivitra.benefit.bean.qualified.RespSubstitutePayRecord;
import com.brivitra.benefit.contract.qualified.SubstitutePayContract;
import com.brivitra.benefit.model.qualified.SubstitutePayModel;
import com.lansaza.mvp.presenter.BasePresenter;
import com.lansaza.rxhttp.observer.CommonObserver;

public class SubstitutePayPresenter extends BasePresenter {


    public SubstitutePayPresenter(Context context, int typeId) {
        super(context, typeId);
        setModel(typeId, new SubstitutePayModel());
    }

    public void loadSubstitutePay() {
        // The literal 1 is the first argument to the model fetch, and callers of this method
        // cannot choose another value.
        getModel(typeId, SubstitutePayModel.class).fetchSubstitutePay(1, new CommonObserver() {
    
            @Override
            protected void onError(String errorMsg) {
            }
          
            @Override
            protected void onSuccess(Object bean) {
                notifySubstitutePay((RespSubstitutePay)bean);
            }

            protected void notifySubstitutePay(RespSubstitutePay Msg) {
                getView(typeId, SubstitutePayContract.ISubstitutePayView.class).showSubstitutePay(Msg);
            }
        });
    }

    public void loadSubstitutePayRecord() {
        getModel(typeId, SubstitutePayModel.class).fetchSubstitutePayRecord(1, new CommonObserver() {
            @Override
            protected void onSuccess(Object bean) {

                // The bean is cast to RespSubstitutePayRecord, so a response of another type
                // throws ClassCastException here before the view is reached.
                notifySubstitutePayRecord((RespSubstitutePayRecord)bean);
            }

            protected void notifySubstitutePayRecord(RespSubstitutePayRecord Msg) {
                getView(typeId, SubstitutePayContract.ISubstitutePayRecordView.class).showSubstitutePayRecord(Msg);
            }
            @Override
            protected void onError(String errorMsg) {
            }
        });
    }
}
