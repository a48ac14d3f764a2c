/*
 * Posts a message-push registration through the RxHttp single instance. Each call sets the push
 * host, timeouts of 10, logging on and caching off, and the outcome reaches the caller only
 * through the observer.
 */
package com.brivitra.benefit.login.model;

import com.brivitra.benefit.login.api.Api;
import com.lansaza.mvp.model.BaseModel;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.rxhttp.RxHttp;
import com.lansaza.rxhttp.observer.CommonObserver;

import okhttp3.RequestBody;

public class MsgRegModel extends BaseModel {

    /**
     * 消息注册
     */
    public void sendMessageRegister(RequestBody requestBody, CommonObserver<BaseResponse> observer) {
        // The POST is sent only when the Observable is subscribed, which happens here when it is
        // passed to subscribe with the observer.
        subscribe(RxHttp.getSingleInstance()
                .baseUrl("https://push.example/")
                .writeTimeout(10)
                .readTimeout(10)
                .connectTimeout(10)
                .log(true)
                .cache(false)
                .createApi(Api.class)
                .registerMessage(requestBody), observer);

    }

}
