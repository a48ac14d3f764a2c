/*
 * Loads five kinds of level and membership data for screens. Each load asks the LevelChangeModel
 * registered under this presenter's typeId to fetch, and passes a CommonObserver that carries the
 * result back. On success the observer casts the untyped bean to the expected response class. It
 * then hands the bean to the LevelChangeContract view interface looked up by the same typeId. On
 * failure it shows the error text as a toast. The load methods share no state and can be called in
 * any order, but all of them need the model that the constructor registers.
 */
package com.brivitra.benefit.presenter.qualified;

import android.content.Context;

import com.brivitra.benefit.bean.qualified.RespChangeInfo;
import com.brivitra.benefit.bean.qualified.RespDownInfo;
import com.brivitra.benefit.bean.qualified.RespLevelChange;
import com.brivitra.benefit.bean.qualified.RespUpdelegate;
import com.brivitra.benefit.contract.qualified.LevelChangeContract;
import com.brivitra.benefit.model.qualified.LevelChangeModel;
import com.lansaza.mvp.presenter.BasePresenter;
import com.lansaza.rxhttp.observer.CommonObserver;
import com.lansaza.rxhttp.utils.ToastUtil;

public class LevelChangepPresenter extends BasePresenter {

    /**
     * Registers the model under typeId before any load can run, because every load method looks
     * the model up again by that id and the LevelChangeModel class.
     */
    public LevelChangepPresenter(Context context, int typeId) {
        super(context, typeId);
        setModel(typeId, new LevelChangeModel());
    }

    public void loadLevelChange(String year){
        // The year string goes to the model unchanged. The response must be a RespLevelChange, or
        // the cast in onSuccess throws ClassCastException before the view is reached.
        getModel(typeId, LevelChangeModel.class).fetchLevelChange(year,new CommonObserver(){
            @Override
            protected void onError(String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            protected void onSuccess(Object bean) {
                notifyLevelChange((RespLevelChange)bean);
            }

            // The view is looked up at callback time rather than stored, so the data goes to
            // whichever ILevelChangeView is registered for typeId when the response arrives.
            protected void notifyLevelChange(RespLevelChange bean){
                getView(typeId, LevelChangeContract.ILevelChangeView.class).showLevelChange(bean);
            }
        });
    }

    public void loadDownInfo(){
        getModel(typeId, LevelChangeModel.class).fetchDownInfo(new CommonObserver(){

            @Override
            protected void onError(String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            protected void onSuccess(Object bean) {
                notifyDownInfo((RespDownInfo)bean);
            }

            protected void notifyDownInfo(RespDownInfo bean){
                // Same pattern as above, but the bean is delivered through IDownInfoView, a
                // separate interface that the receiving screen must register under typeId.
                getView(typeId, LevelChangeContract.IDownInfoView.class).showDownInfo(bean);
            }
        });
    }

    public void loadUpdelegate(){
        getModel(typeId, LevelChangeModel.class).fetchUpdelegate(new CommonObserver(){

            @Override
            protected void onError(String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            protected void onSuccess(Object bean) {
                notifyUpdelegate((RespUpdelegate)bean);
            }

            protected void notifyUpdelegate(RespUpdelegate bean){
                getView(typeId, LevelChangeContract.IUpdelegateView.class).showUpdelegate(bean);
            }
        });
    }

    public void loadMemberChangeInfo(){
        getModel(typeId, LevelChangeModel.class).fetchChangeInfo(new CommonObserver(){
            @Override
            protected void onError(String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            protected void onSuccess(Object bean) {
                // This load and loadUpdeleteChangeInfo both decode into RespChangeInfo. They use
                // different model calls and report to different view interfaces, so one screen can
                // tell the two results apart.
                notifyMemberChangeInfo((RespChangeInfo)bean);
            }

            protected void notifyMemberChangeInfo(RespChangeInfo bean){
                getView(typeId,LevelChangeContract.IMemberChangeInfo.class).showMemberChangeInfo(bean);
            }
        });
    }

    public void loadUpdeleteChangeInfo(){
        getModel(typeId,LevelChangeModel.class).fetchChangeStatus(new CommonObserver(){
            @Override
            protected void onError(String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            protected void onSuccess(Object bean) {
                notifyUpdeleteChangeInfo((RespChangeInfo)bean);
            }

            protected void notifyUpdeleteChangeInfo(RespChangeInfo bean){
                getView(typeId,LevelChangeContract.IUpdeleteChangeinfo.class).showUpdeleteChangeInfo(bean);
            }
        });
    }
}
