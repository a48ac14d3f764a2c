/*
 * Fetches substitute pay data and its record list from the union host. Both methods configure the
 * RxHttp instance the same way, create the Api service and call one endpoint with a long id. Each
 * then passes the Observable and the caller's Observer to the inherited subscribe, so results
 * arrive only through that Observer.
 */
package com.brivitra.benefit.model.qualified;

import com.brivitra.benefit.api.Api;
import com.brivitra.benefit.bean.qualified.RespSubstitutePay;
import com.brivitra.benefit.bean.qualified.RespSubstitutePayRecord;
import com.lansaza.mvp.model.BaseModel;
import com.lansaza.rxhttp.RxHttp;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class SubstitutePayModel extends BaseModel {

    // userId is not sent; the request always asks for id 1
    public void fetchSubstitutePay(int userId, Observer<RespSubstitutePay> observer) {
        final Observable<RespSubstitutePay> observable = RxHttp.getInstance()
                .setHost("https://union.backend.example/app/union/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getSubstitutePay(1L);
        // Subscription is handled in BaseModel, and this class holds no state, so the two fetches
        // can run in either order.
        subscribe(observable, observer);
    }

    // userId is not sent; the request always asks for id 1
    public void fetchSubstitutePayRecord(int userId, Observer<RespSubstitutePayRecord> observer) {
        final Observable<RespSubstitutePayRecord> observable = RxHttp.getInstance()
                .setHost("https://union.backend.example/app/union/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getSubstitutePayRecord(1L);
        subscribe(observable, observer);
    }

}
