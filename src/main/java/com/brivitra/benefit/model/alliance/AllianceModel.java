/*
 * Loads star customers and star teams from the alliance host through the app-level Api rather than
 * the login one. Each method sets the RxHttp single instance to that base URL, with timeouts of 10
 * and logging on, then builds the Api proxy. The chosen Observable is passed with the caller's
 * observer to subscribe.
 */
package com.brivitra.benefit.model.alliance;

import com.brivitra.benefit.api.Api;
import com.brivitra.benefit.bean.alliance.RespStarCust;
import com.brivitra.benefit.bean.alliance.RespStarTeam;
import com.lansaza.mvp.model.BaseModel;
import com.lansaza.rxhttp.RxHttp;

import io.reactivex.Observer;

public class AllianceModel extends BaseModel {
    /**
     * 加载明星客户
     */
    public void loadStarCust(final Observer<RespStarCust> observer) {
        // Unlike the push registration call, no cache setting is made here.
        subscribe(RxHttp.getSingleInstance()
                .baseUrl("https://alliance.example/app/alliance/")
                .writeTimeout(10)
                .readTimeout(10)
                .connectTimeout(10)
                .log(true)
                .createApi(Api.class)
                .getStarCustomers(), observer);
    }

    /**
     * 加载星级团队
     */
    public void loadStarTeam(final Observer<RespStarTeam> observer) {
        // Repeats loadStarCust's configuration, so any change to the host or timeouts must be made
        // in both methods.
        subscribe(RxHttp.getSingleInstance()
                .baseUrl("https://alliance.example/app/alliance/")
                .writeTimeout(10)
                .readTimeout(10)
                .connectTimeout(10)
                .log(true)
                .createApi(Api.class)
                .getStarTeam(), observer);
    }
}
