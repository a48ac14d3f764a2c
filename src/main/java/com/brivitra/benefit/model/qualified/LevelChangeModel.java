/*
 * Fetches level-change data from the union host: a level change for one profit id, down info,
 * updelegate info, and two kinds of change info. Each method sets the same host, 10L timeouts and
 * dynamic host mode on the RxHttp instance, creates the Api service and calls one endpoint. It
 * then hands the Observable and the caller's Observer to the inherited subscribe. The class keeps
 * no state, so calls are independent and results arrive only through each Observer.
 */
package com.brivitra.benefit.model.qualified;

import com.brivitra.benefit.api.Api;
import com.brivitra.benefit.bean.qualified.RespChangeInfo;
import com.brivitra.benefit.bean.qualified.RespDownInfo;
import com.brivitra.benefit.bean.qualified.RespLevelChange;
import com.brivitra.benefit.bean.qualified.RespUpdelegate;
import com.lansaza.mvp.model.BaseModel;
import com.lansaza.rxhttp.RxHttp;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class LevelChangeModel extends BaseModel {

    /**
     * The only method here that takes an argument; profitId is passed straight to getLevelChange.
     */
    public void fetchLevelChange(String profitId, Observer<RespLevelChange> observer) {
        final Observable<RespLevelChange> observable = RxHttp.getInstance()
                .setHost("https://union.backend.example/app/union/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getLevelChange(profitId);
        subscribe(observable, observer);
    }

    /**
     * Sends no caller data to getDownInfo, so repeated calls issue the same request.
     */
    public void fetchDownInfo(Observer<RespDownInfo> observer) {
        final Observable<RespDownInfo> observable = RxHttp.getInstance()
                .setHost("https://union.backend.example/app/union/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getDownInfo();
        subscribe(observable, observer);
    }

    public void fetchUpdelegate(Observer<RespUpdelegate> observer) {
        final Observable<RespUpdelegate> observable = RxHttp.getInstance()
                .setHost("https://union.backend.example/app/union/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getUpdelegate();
        subscribe(observable, observer);
    }

    /**
     * Calls getMemberChangeInfo; fetchChangeStatus below yields the same response type from a
     * different endpoint.
     */
    public void fetchChangeInfo(Observer<RespChangeInfo> observer){
        final Observable<RespChangeInfo> observable = RxHttp.getInstance()
                .setHost("https://union.backend.example/app/union/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getMemberChangeInfo();
        subscribe(observable, observer);
    }

    /**
     * Delivers the same RespChangeInfo type as fetchChangeInfo but calls getUpdelegateChangeInfo,
     * so one Observer implementation can serve both requests.
     */
    public void fetchChangeStatus(Observer<RespChangeInfo> observer){
        final Observable<RespChangeInfo> observable = RxHttp.getInstance()
                .setHost("https://union.backend.example/app/union/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getUpdelegateChangeInfo();
        subscribe(observable, observer);
    }
}
