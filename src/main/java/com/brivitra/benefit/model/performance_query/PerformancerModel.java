/*
 * Fetches performance records and their orders, details, states, rules, change history and order
 * goods. Each method sets up the shared RxHttp instance with a base URL, the same 10L timeouts and
 * logging on, then creates an Api proxy and calls one endpoint. It passes that stream and the
 * caller's Observer to the inherited subscribe. Every request goes to the service host except the
 * goods lookup, and the class holds no fields.
 */
package com.brivitra.benefit.model.performance_query;

import com.brivitra.benefit.api.Api;
import com.brivitra.benefit.bean.PerHistoryBean;
import com.brivitra.benefit.bean.performance_query.RespGoods;
import com.brivitra.benefit.bean.performance_query.RespPerformance;
import com.brivitra.benefit.bean.performance_query.RespPerformanceDetail;
import com.brivitra.benefit.bean.performance_query.RespPerformanceList;
import com.brivitra.benefit.bean.performance_query.RespPerformanceOrder;
import com.brivitra.benefit.bean.performance_query.RespPerformanceState;
import com.brivitra.benefit.bean.performance_query.RespRules;
import com.lansaza.mvp.model.BaseModel;
import com.lansaza.rxhttp.RxHttp;

import io.reactivex.Observer;

public class PerformancerModel extends BaseModel{

    public void fetchPerformance(int page, int limit, final Observer<RespPerformance> observer) {
        // page and limit are forwarded unchanged; fetchPerformanceList below fetches without any
        // paging.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getPerformance(page, limit), observer);
    }

    public void fetchPerformanceList(final Observer<RespPerformanceList> observer) {
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getPerformanceList(), observer);
    }


    public void fetchPerformanceOrder(String name, int type,int objectType, int page, int limit, final Observer<RespPerformanceOrder> observer) {
        // Parameters arrive as name, type, objectType, page, limit, but getPerformanceOrders takes
        // page, limit, name, type, objectType. The four ints could be swapped without a compile
        // error, so keep this mapping in step with the Api.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getPerformanceOrders(page,limit,name,type,objectType), observer);
    }

    public void fetchRules(final Observer<RespRules> observer) {
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getRules(), observer);
    }

    public void fetchPerformanceDetail(String performancenumber, final Observer<RespPerformanceDetail> observer) {
        // The performance number is a String passed as is to getPerformanceDetail.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getPerformanceDetail(performancenumber), observer);
    }


    public void fetchPerformanceState(String performanceDetail, final Observer<RespPerformanceState> observer) {
        // The single String argument is forwarded unchanged to getPerformanceState.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getPerformanceState(performanceDetail), observer);
    }


    // Goods are served by the store host, not the main service host
    public void fetchGoods(String orderNumber,String store, final Observer<RespGoods> observer) {
        // The order number and the store String are forwarded in the order received.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://goods.example/store/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getGoodsByOrderId(orderNumber,store), observer);
    }

    public void fetchPerHistory(final Observer<PerHistoryBean> observer) {
        // The change history comes from getPerformanceChangeInfo and is typed as PerHistoryBean, a
        // bean outside the performance_query package.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getPerformanceChangeInfo(), observer);
    }
}
