/*
 * Registers the device for message push. It stores a MsgRegModel under its typeId and sends the
 * body through that model. A successful response is forwarded to the IMsgRegView bound to the same
 * typeId.
 */
package com.brivitra.benefit.login.presenter;

import android.content.Context;

import com.brivitra.benefit.login.contract.MsgRegContract;
import com.brivitra.benefit.login.model.MsgRegModel;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.mvp.presenter.BasePresenter;
import com.lansaza.rxhttp.observer.CommonObserver;

import okhttp3.RequestBody;

public class MsgRegPresenter extends BasePresenter {


    public MsgRegPresenter(Context context, int typeId) {
        super(context, typeId);
        // The model is stored by typeId, so registerMessage must fetch it with the same id; no
        // other model type is registered under it.
        setModel(typeId, new MsgRegModel());
    }

    /**
     * 消息注册
     */
    public void registerMessage(RequestBody body) {
        getModel(typeId, MsgRegModel.class).sendMessageRegister(body, new CommonObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse model) {
                notifyMsgRegResult(model);
            }

            @Override
            protected void onError(String msg) {

            }
        });
    }

    protected void notifyMsgRegResult(BaseResponse response) {
        getView(typeId, MsgRegContract.IMsgRegView.class).showMsgRegResult(response);
    }
}
