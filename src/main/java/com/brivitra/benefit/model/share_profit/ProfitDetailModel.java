/*
 * Loads reward and statement details for one string id from the union host. Both methods set the
 * same host, 10L timeouts and dynamic host mode on the RxHttp instance, create the Api service and
 * call one endpoint. Each then hands the Observable and the caller's Observer to the inherited
 * subscribe.
 */
package com.brivitra.benefit.model.share_profit;

import com.brivitra.benefit.api.Api;
import com.brivitra.benefit.bean.share_profit.RespReward;
import com.brivitra.benefit.bean.share_profit.RespStatements;
import com.lansaza.mvp.model.BaseModel;
import com.lansaza.rxhttp.RxHttp;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class ProfitDetailModel extends BaseModel {

    /**
     * idString is forwarded unchanged to getShareReward; fetchStatements takes the same kind of
     * id, so one id can drive both requests.
     */
    public void fetchReward(String idString, Observer<RespReward> observer) {
        final Observable<RespReward> observable = RxHttp.getInstance()
                .setHost("https://union.backend.example/app/union/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getShareReward(idString);
        subscribe(observable, observer);
    }

    public void fetchStatements(String idString, Observer<RespStatements> observer) {
        final Observable<RespStatements> observable = RxHttp.getInstance()
                .setHost("https://union.backend.example/app/union/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getStatements(idString);
        subscribe(observable, observer);
    }

}
