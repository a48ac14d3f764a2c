/*
 * Fetches promotion data from the backend: an overall summary, money and people totals, a paged
 * user list filtered by level and name, a paged money list, a ranking, a result, a people count,
 * and a role change. Every method follows the same steps. It sets a host, three timeouts of 10L
 * and dynamic host mode on the RxHttp instance, then builds an Api service and calls one endpoint.
 * Finally it passes the resulting Observable, with the caller's Observer, to the inherited
 * subscribe. Nothing is returned, so the caller sees the outcome only through the Observer it
 * supplies. Every method uses the crm host except fetchChangeRole, which uses the union host.
 */
package com.brivitra.benefit.model.promotion;

import com.brivitra.benefit.api.Api;
import com.brivitra.benefit.bean.RespChangeRole;
import com.brivitra.benefit.bean.home.RespResult;
import com.brivitra.benefit.bean.promotion.RespGeneralize;
import com.brivitra.benefit.bean.promotion.RespGeneralizeList;
import com.brivitra.benefit.bean.promotion.RespGeneralizeMoney;
import com.brivitra.benefit.bean.promotion.RespGeneralizePeople;
import com.brivitra.benefit.bean.promotion.RespGeneralizeUser;
import com.brivitra.benefit.bean.promotion.RespPeopleCount;
import com.brivitra.benefit.bean.promotion.RespRank;
import com.lansaza.mvp.model.BaseModel;
import com.lansaza.rxhttp.RxHttp;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * The class has no fields of its own, so each call is independent and calls can come in any order;
 * the shared behaviour lives in BaseModel's subscribe.
 */
public class PromotionModel extends BaseModel {

    public void fetchGeneralize(Observer<RespGeneralize> observer) {
        // Host and timeouts are set on every call rather than once, because methods in this class
        // point at two different hosts and each chain must carry the right one before
        // createService.
        final Observable<RespGeneralize> observable = RxHttp.getInstance()
                .setHost("https://crm.backend.example/app/crm/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getGeneralize();
        // This call is what attaches the observer; an RxJava Observable built above delivers
        // nothing to it until subscribed.
        subscribe(observable, observer);
    }

    public void fetchGeneralizeMoney(Observer<RespGeneralizeMoney> observer) {
        final Observable<RespGeneralizeMoney> observable = RxHttp.getInstance()
                .setHost("https://crm.backend.example/app/crm/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getGeneralizeMoneySum();
        subscribe(observable, observer);
    }

    public void fetchGeneralizePeople(Observer<RespGeneralizePeople> observer) {
        final Observable<RespGeneralizePeople> observable = RxHttp.getInstance()
                .setHost("https://crm.backend.example/app/crm/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getGeneralizePeopleSum();
        subscribe(observable, observer);
    }

    /**
     * level, pageNum, limit and userName are forwarded unchanged and in this order to
     * getGeneralizeUsers; the three ints share a type, so reordering them here would still compile
     * but send different values.
     */
    public void fetchGeneralizeUser(int level, int pageNum, int limit,String userName,
                                    Observer<RespGeneralizeUser> observer) {
        final Observable<RespGeneralizeUser> observable = RxHttp.getInstance()
                .setHost("https://crm.backend.example/app/crm/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getGeneralizeUsers(level, pageNum, limit,userName);
        subscribe(observable, observer);
    }

    /**
     * page, pageNum and limit are forwarded in order, so fetchGeneralizeList(1, 20, 10, obs)
     * becomes getGeneralizeMoneyList(1, 20, 10); a swap between these same-typed ints would not be
     * caught by the compiler.
     */
    public void fetchGeneralizeList(int page, int pageNum, int limit,
                                    Observer<RespGeneralizeList> observer) {
        final Observable<RespGeneralizeList> observable = RxHttp.getInstance()
                .setHost("https://crm.backend.example/app/crm/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getGeneralizeMoneyList(page, pageNum, limit);
        subscribe(observable, observer);
    }

    public void fetchRank(Observer<RespRank> observer) {
        final Observable<RespRank> observable = RxHttp.getInstance()
                .setHost("https://crm.backend.example/app/crm/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getRank();
        subscribe(observable, observer);
    }

    public void fetchResult(Observer<RespResult> observer) {
        final Observable<RespResult> observable = RxHttp.getInstance()
                .setHost("https://crm.backend.example/app/crm/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getResult();
        subscribe(observable, observer);
    }

    public void fetchPeopleCount(Observer<RespPeopleCount> observer) {
        final Observable<RespPeopleCount> observable = RxHttp.getInstance()
                .setHost("https://crm.backend.example/app/crm/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getPeopleCount();
        subscribe(observable, observer);
    }

    /**
     * Unlike the other methods here, this one targets the union host; profitId and roleType are
     * forwarded in order to getChangeRole.
     */
    public void fetchChangeRole(String profitId,int roleType,Observer<RespChangeRole> observer) {
        final Observable<RespChangeRole> observable = RxHttp.getInstance()
                .setHost("https://union.backend.example/app/union/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getChangeRole(profitId,roleType);
        subscribe(observable, observer);
    }

}
