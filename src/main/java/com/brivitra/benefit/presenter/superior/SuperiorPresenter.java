/*
 * Fetches the superior record through MysuperiorModel, which the constructor stores under typeId.
 * A successful RespSuperior goes to the ISuperiorView found by that id, and failures are not
 * passed on.
 */
package com.brivitra.benefit.presenter.superior;

import android.content.Context;

import com.brivitra.benefit.bean.superior.RespSuperior;
import com.brivitra.benefit.contract.superior.SuperiorContract;
import com.brivitra.benefit.model.superior.MysuperiorModel;
import com.lansaza.mvp.presenter.BasePresenter;
import com.lansaza.rxhttp.observer.CommonObserver;

public class SuperiorPresenter extends BasePresenter {

    public SuperiorPresenter(Context context, int typeId) {
        super(context, typeId);
        setModel(typeId, new MysuperiorModel());
    }

    public void loadSuperior() {

        // The fetch takes no arguments, so nothing chosen in this class selects which superior
        // record comes back.
        getModel(typeId, MysuperiorModel.class).fetchSuperior(new CommonObserver() {
            @Override
            protected void onSuccess(Object bean) {
                notifySuperior((RespSuperior) bean);
            }

            @Override
            protected void onError(String errorMsg) {

            }

            protected void notifySuperior(RespSuperior bean) {
                getView(typeId, SuperiorContract.ISuperiorView.class).showSuperior(bean);
            }
        });
    }
}
