/*
 * Fetches superior data from the union host with no arguments: it configures the RxHttp instance,
 * creates the Api service, calls getMySuperior and passes the Observable and the caller's Observer
 * to the inherited subscribe.
 */
package com.brivitra.benefit.model.superior;

import com.brivitra.benefit.api.Api;
import com.brivitra.benefit.bean.superior.RespSuperior;
import com.lansaza.mvp.model.BaseModel;
import com.lansaza.rxhttp.RxHttp;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class MysuperiorModel extends BaseModel {

    public void fetchSuperior(Observer<RespSuperior> observer) {
        final Observable<RespSuperior> observable = RxHttp.getInstance()
                .setHost("https://union.backend.example/app/union/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getMySuperior();
        subscribe(observable, observer);
    }

}
