/*
 * Connects the registration screens to RegModel. Each public method gets the model stored under
 * this presenter's typeId and passes it the request data along with an anonymous CommonObserver.
 * On success the observer casts the result to the expected response type and hands it to the view
 * interface stored under the same typeId. On failure no view is called; the error text is shown as
 * a toast. The constructor stores the RegModel, and every method looks it up by typeId, so that
 * step must come before any call.
 */
package com.brivitra.benefit.presenter.valet_server;

import android.content.Context;

import com.brivitra.benefit.bean.valet_server.RespRegID;
import com.brivitra.benefit.bean.valet_server.RespRegPhone;
import com.brivitra.benefit.bean.valet_server.RespRegRecord;
import com.brivitra.benefit.contract.valet_server.RegContract;
import com.brivitra.benefit.model.valet_server.RegModel;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.mvp.presenter.BasePresenter;
import com.lansaza.rxhttp.observer.CommonObserver;
import com.lansaza.rxhttp.utils.ToastUtil;

import okhttp3.RequestBody;

public class RegPresenter extends BasePresenter {
    public RegPresenter(Context context, int typeId) {
        super(context, typeId);
        setModel(typeId, new RegModel());
    }

    public void loadRegisteredCardId(RequestBody body) {
        RegModel iModel = getModel(typeId, RegModel.class);
        iModel.submitRegId(body, new CommonObserver() {
            @Override
            protected void onSuccess(Object o) {
                // The cast assumes submitRegId delivers a RespRegID; any other result type would
                // throw ClassCastException here.
                showRegisteredCardId((RespRegID) o);
            }

            @Override
            protected void onError(String error) {
                ToastUtil.showToast(error);
            }

            protected void showRegisteredCardId(RespRegID RespRegID) {
                // The view is looked up when the response arrives, not when the request is made,
                // so it is whichever view is bound to typeId at that moment.
                RegContract.IRegisteredcardidView view = getView(typeId, RegContract.IRegisteredcardidView.class);
                view.showRegisteredCardId(RespRegID);
            }
        });
    }

    public void loadRegisteredPhone(RequestBody body) {
        RegModel iModel = getModel(typeId, RegModel.class);
        iModel.submitRegPhone(body, new CommonObserver() {
            @Override
            protected void onSuccess(Object o) {
                showRegisteredPhone((RespRegPhone) o);
            }

            @Override
            protected void onError(String error) {
                ToastUtil.showToast(error);
            }

            protected void showRegisteredPhone(RespRegPhone respRegPhone) {
                RegContract.IRegisteredPhonView view = getView(typeId, RegContract.IRegisteredPhonView.class);
                view.showRegisteredPhone(respRegPhone);
            }
        });
    }

    public void  requestCode(String phone, boolean isOverseas) {
        RegModel iModel = getModel(typeId, RegModel.class);
        // Unlike the other calls, this one passes the phone number and overseas flag directly
        // instead of a prebuilt RequestBody, and its success result is read only as a plain
        // BaseResponse.
        iModel.submitRegState(phone, isOverseas, new CommonObserver() {
            @Override
            protected void onSuccess(Object o) {
                showRegisteredCode((BaseResponse) o);
            }

            @Override
            protected void onError(String error) {
                ToastUtil.showToast(error);
            }

            protected void showRegisteredCode(BaseResponse baseResponse) {
                RegContract.IRegisteredCodeView view = getView(typeId, RegContract.IRegisteredCodeView.class);
                view.showRegisteredCode(baseResponse);
            }
        });
    }

    public void loadRegisteredRecord(int pageNo, int pageSize) {
        RegModel iModel = getModel(typeId, RegModel.class);
        // pageNo and pageSize go to the model unchanged, with no range check here.
        iModel.fetchRegRecords( pageNo, pageSize, new CommonObserver() {
            @Override
            protected void onSuccess(Object o) {
                showRegisteredRecord((RespRegRecord) o);
            }

            @Override
            protected void onError(String error) {
                ToastUtil.showToast(error);
            }

            protected void showRegisteredRecord(RespRegRecord respRegRecord) {
                RegContract.IRegisteredInfoView view = getView(typeId, RegContract.IRegisteredInfoView.class);
                view.showRegisteredInfo(respRegRecord);
            }
        });
    }
}
