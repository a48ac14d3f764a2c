/*
 * Requests one page of profits from the union host, filtered by level, revenue type, a min/max
 * profit range given as strings, and a keyword, and delivers it through the caller's Observer via
 * the inherited subscribe.
 */
package com.brivitra.benefit.model.share_profit;

import com.brivitra.benefit.api.Api;
import com.brivitra.benefit.bean.share_profit.RespProfits;
import com.lansaza.mvp.model.BaseModel;
import com.lansaza.rxhttp.RxHttp;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class ProfitModel extends BaseModel {

    public void fetchProfits(int level, int revenueType,
                             String minProfit, String maxProfit, String keyword,
                             int pageNum, int pageSize,
                             Observer<RespProfits> observer) {
        // The argument order differs from this method's: pageNum and pageSize go first, so
        // fetchProfits(2, 1, ..., 3, 20, obs) calls getProfits(3, 20, 2, 1, ...).
        final Observable<RespProfits> observable = RxHttp.getInstance()
                .setHost("https://union.backend.example/app/union/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getProfits(pageNum, pageSize, level, revenueType, minProfit, maxProfit, keyword);
        subscribe(observable, observer);
    }

}
