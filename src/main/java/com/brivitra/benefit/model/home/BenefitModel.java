/*
 * Loads the home page user data: the user detail, the perfect-info lookup and the user page info.
 * All requests go to the service host with the same timeouts and logging, and each result goes to
 * the caller's Observer through the inherited subscribe. None of these methods takes paging
 * arguments.
 */
package com.brivitra.benefit.model.home;

import com.brivitra.benefit.api.Api;
import com.brivitra.benefit.bean.home.RespBenefit;
import com.brivitra.benefit.bean.home.RespPerfectInfo;
import com.brivitra.benefit.bean.home.RespUserPageInfo;
import com.lansaza.mvp.model.BaseModel;
import com.lansaza.rxhttp.RxHttp;

import io.reactivex.Observer;

public class BenefitModel extends BaseModel{


    public void fetchBenefit(final Observer<RespBenefit> observer) {
        // No argument is sent; the user detail request is the bare getUserDetail call.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getUserDetail(), observer);
    }

    public void fetchPerfectInfo(String phone, int memAccount, final Observer<RespPerfectInfo> observer) {
        // phone and memAccount go to getPerfectInfo in the order received.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getPerfectInfo(phone,memAccount), observer);
    }

    public void fetchUserPageInfo(final Observer<RespUserPageInfo> observer) {
        // fetchUserPageInfo and fetchUserPageInfoRefresh send the identical getUserPageInfo
        // request. They differ only in which Observer the caller passes, so a refresh can be
        // handled apart from a first load.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getUserPageInfo(), observer);
    }

    public void fetchUserPageInfoRefresh(final Observer<RespUserPageInfo> observer) {
        // Changing the request here without changing fetchUserPageInfo would make the two paths
        // return different data.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getUserPageInfo(), observer);
    }
}
