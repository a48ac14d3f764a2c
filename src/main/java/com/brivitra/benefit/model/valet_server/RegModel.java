/*
 * Submits registration data and reads registration records on the crm host. Two methods post a
 * caller-built okhttp3 RequestBody, one sends a phone number with a boolean flag and gets a
 * generic BaseResponse back, and one pages through records. Every method configures the RxHttp
 * instance the same way, creates the Api service and calls one endpoint. It then passes the
 * Observable and the caller's Observer to the inherited subscribe.
 */
package com.brivitra.benefit.model.valet_server;

import com.brivitra.benefit.api.Api;
import com.brivitra.benefit.bean.valet_server.RespRegID;
import com.brivitra.benefit.bean.valet_server.RespRegPhone;
import com.brivitra.benefit.bean.valet_server.RespRegRecord;
import com.lansaza.mvp.model.BaseModel;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.rxhttp.RxHttp;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.RequestBody;

public class RegModel extends BaseModel {

    /**
     * The RequestBody is built by the caller and forwarded untouched, so its content type and
     * payload are set entirely outside this class.
     */
    public void submitRegId(RequestBody requestBody,Observer<RespRegID> observer) {
        final Observable<RespRegID> observable = RxHttp.getInstance()
                .setHost("https://crm.backend.example/app/crm/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .postRegId(requestBody);
        subscribe(observable, observer);
    }

    /**
     * Same shape as submitRegId but posts to postRegPhone and yields RespRegPhone.
     */
    public void submitRegPhone(RequestBody requestBody,Observer<RespRegPhone> observer) {
        final Observable<RespRegPhone> observable = RxHttp.getInstance()
                .setHost("https://crm.backend.example/app/crm/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .postRegPhone(requestBody);
        subscribe(observable, observer);
    }

    /**
     * Calls the sendVerifyCode endpoint with phone and verify; the response is the generic
     * BaseResponse, not a registration-specific type.
     */
    public void submitRegState(String phone, boolean verify,Observer<BaseResponse> observer) {
        final Observable<BaseResponse> observable = RxHttp
                .getInstance()
                .setHost("https://crm.backend.example/app/crm/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .sendVerifyCode(phone, verify);
        subscribe(observable, observer);
    }

    /**
     * page and pageSize are forwarded in the same order to getRegRecords.
     */
    public void fetchRegRecords(int page, int pageSize, Observer<RespRegRecord> observer) {
        final Observable<RespRegRecord> observable = RxHttp.getInstance()
                .setHost("https://crm.backend.example/app/crm/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getRegRecords(page, pageSize);
        subscribe(observable, observer);
    }

}
