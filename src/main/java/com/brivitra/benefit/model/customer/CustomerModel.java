/*
 * Issues the customer-related HTTP requests. Each public method configures the shared RxHttp
 * instance with a base URL, connect, read and write timeouts of 10L each, and logging turned on.
 * It then creates an Api proxy, calls one endpoint and hands the resulting stream, together with
 * the caller's Observer, to the inherited subscribe. No method keeps state of its own, so results
 * and errors reach the caller only through that Observer. Most calls go to the service host, and
 * several methods reorder their arguments before calling the Api method.
 */
package com.brivitra.benefit.model.customer;

import com.brivitra.benefit.api.Api;
import com.brivitra.benefit.bean.customer.RespCusOrder;
import com.brivitra.benefit.bean.customer.RespCustomerChangeNum;
import com.brivitra.benefit.bean.customer.RespCustomers;
import com.brivitra.benefit.bean.customer.RespFans;
import com.brivitra.benefit.bean.customer.RespFansDetail;
import com.brivitra.benefit.bean.customer.RespHistoryCustomer;
import com.brivitra.benefit.bean.customer.RespMaxCustomer;
import com.brivitra.benefit.bean.customer.RespMaxCustomerDetail;
import com.brivitra.benefit.bean.customer.RespReg;
import com.brivitra.benefit.bean.customer.RespRegDetail;
import com.brivitra.benefit.bean.customer.RespVip;
import com.lansaza.mvp.model.BaseModel;
import com.lansaza.rxhttp.RxHttp;
import com.lansaza.rxhttp.utils.SPUtils;

import io.reactivex.Observer;

public class CustomerModel extends BaseModel{
    public void fetchCustomers(final Observer<RespCustomers> observer) {
        // The customer list takes no argument. The user id is read from SPUtils under the key
        // "userid" with 0L as the fallback argument, so the request depends on a value saved
        // elsewhere earlier.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getCustomers(SPUtils.get("userid", 0L)), observer);
    }


    public void fetchFans(int type,int page,int limit, final Observer<RespFans> observer) {
        // type, page and limit go to getDateFans in the order received.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getDateFans(type,page,limit), observer);
    }

    public void fetchFansDetail(long id,final Observer<RespFansDetail> observer) {
        // Detail lookups take one long id and pass it straight through; fetchMaxCustomerDetail and
        // fetchRegDetail follow the same shape.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getFansDetail(id), observer);
    }

    public void fetchVip(String name,String orderType,int page,int limit ,final Observer<RespVip> observer) {
        // The parameters arrive as name, orderType, page, limit, but getVipCustomers takes page,
        // limit, name, orderType. Keep that mapping if either signature changes, since swapping
        // the two String or the two int values would still compile.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getVipCustomers(page,limit,name,orderType), observer);
    }

    public void fetchMaxCustomer(String name,int page,int limit ,final Observer<RespMaxCustomer> observer) {
        // Same reordering as fetchVip but without orderType: page and limit move ahead of name.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getMaxCustomers(page,limit,name), observer);
    }

    public void fetchMaxCustomerDetail(long id,final Observer<RespMaxCustomerDetail> observer) {
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getMaxCustomerDetail(id), observer);
    }

    public void fetchReg(String name,String orderType,int page,int limit ,final Observer<RespReg> observer) {
        // Mirrors fetchVip for registered customers, including the page, limit, name, orderType
        // order that getRegCustomers expects.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getRegCustomers(page,limit,name,orderType), observer);
    }

    public void fetchRegDetail(long id,final Observer<RespRegDetail> observer) {
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getRegDetail(id), observer);
    }

    // Customer orders are served by the mall host, not the main service host
    public void fetchCusOrders(long id,int page,int limit,final Observer<RespCusOrder> observer) {
        // The order type is fixed at 0, so callers cannot choose it; only the customer id and
        // paging vary.
        int type = 0;
        subscribe(RxHttp.getInstance()
                .baseUrl("https://mall.example/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getCusOrders(type,id,page,limit), observer);
    }

    /**
     * 获取我的客户信息汇总
     * @param type
     * @param observer
     */
    public void fetchCustomerChangeNum(String type,final Observer<RespCustomerChangeNum> observer) {
        // Here type is a String, unlike the int type of fetchHistoryCustomers, and it is forwarded
        // unchanged.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getCustomerChangeNum(type), observer);
    }

    /**
     * 获取我的客户信息汇总列表
     * @param type
     * @param page
     * @param limit
     * @param offset
     * @param classification 分类列表
     * @param observer
     */
    public void fetchHistoryCustomers(int type,int page,int limit,int offset,String classification,final Observer<RespHistoryCustomer> observer) {
        // All five query values go to getHistoryCustomers in the order received; offset is sent
        // alongside page and limit rather than being derived from them.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getHistoryCustomers(type,page,limit,offset,classification), observer);
    }
}
