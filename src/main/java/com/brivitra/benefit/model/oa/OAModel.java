/*
 * Posts OA evaluations and fetches the superior list and its summary from the service host. It
 * uses the shared RxHttp setup and delivers each result to the caller's Observer through the
 * inherited subscribe.
 */
package com.brivitra.benefit.model.oa;

import com.brivitra.benefit.api.Api;
import com.brivitra.benefit.bean.oa.MysuperiorSum;
import com.brivitra.benefit.bean.oa.Mysuperiorlist;
import com.lansaza.mvp.model.BaseModel;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.rxhttp.RxHttp;

import io.reactivex.Observer;

import okhttp3.RequestBody;

public class OAModel extends BaseModel {

    public void submitOa(RequestBody body,final Observer<BaseResponse> observer) {
        // The RequestBody arrives fully built from the caller and is posted to postEvaluation;
        // only a plain BaseResponse comes back.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .postEvaluation(body), observer);
    }

    /**
     * 获取我的上级界面
     * @param classification 分类
     * @param page
     * @param limit
     * @param observer
     */
    public void fetchSuperiorList(int classification,int page,int limit, final Observer<Mysuperiorlist> observer) {
        // classification, page and limit are passed to getMySuperiorList in the order received.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getMySuperiorList(classification,page,limit), observer);
    }

    public void fetchSuperiorSum(final Observer<MysuperiorSum> observer) {
        // The summary takes no arguments, unlike the paged list above.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getMySuperiorSum(), observer);
    }
}
