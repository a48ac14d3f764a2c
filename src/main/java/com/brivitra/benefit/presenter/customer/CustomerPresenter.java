/*
 * Loads customer counts, paged lists, detail records, orders, count changes and history through
 * one CustomerModel, and passes each typed response to a CustomerContract view. Every public
 * method follows the same path: it looks up the model stored under typeId by the constructor,
 * starts a request with a CommonObserver, casts the payload in onSuccess and forwards it to the
 * view fetched under the same typeId. Each request asks that view for its own interface. Only
 * loadCustomerOrder checks an argument before calling the model, and no onError here sends
 * anything to a view.
 */
package com.brivitra.benefit.presenter.customer;

import android.content.Context;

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
import com.brivitra.benefit.contract.customer.CustomerContract;
import com.brivitra.benefit.model.customer.CustomerModel;
import com.lansaza.mvp.presenter.BasePresenter;
import com.lansaza.rxhttp.observer.CommonObserver;
import com.lansaza.rxhttp.utils.ToastUtil;

public class CustomerPresenter extends BasePresenter {
    public CustomerPresenter(Context context, int typeId) {
        super(context, typeId);
        // Stores the model under typeId before any load method runs; every getModel call below
        // depends on that key.
        setModel(typeId, new CustomerModel());
    }

    public void loadCustomers() {
        // Delivers through ICustomerNumberView, which is a different interface from the
        // ICustomerNumView that loadCustomerNum uses.
        getModel(typeId, CustomerModel.class).fetchCustomers(new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                handleCustomers((RespCustomers) respData);
            }

            @Override
            protected void onError(String errMsg) {
            }

            protected void handleCustomers(RespCustomers data) {
                getView(typeId, CustomerContract.ICustomerNumberView.class)
                        .showCustomers(data);
            }
        });
    }


    /**
     * membertype, page and pageSize are passed to the model unchecked.
     */
    public void loadFans(int membertype, int page, int pageSize) {
        getModel(typeId, CustomerModel.class).fetchFans(membertype, page, pageSize, new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                handleFans((RespFans) respData);
            }

            @Override
            protected void onError(String errMsg) {
            }

            protected void handleFans(RespFans data) {
                getView(typeId, CustomerContract.IFansView.class)
                        .showFans(data);
            }
        });
    }

    /**
     * The detail lookups take memberid as a long, while loadVip takes memberid as a String, so
     * callers pass the form each method declares.
     */
    public void loadFansDetail(long memberid) {
        getModel(typeId, CustomerModel.class).fetchFansDetail(memberid, new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                handleFansDetail((RespFansDetail) respData);
            }

            @Override
            protected void onError(String errMsg) {

            }

            protected void handleFansDetail(RespFansDetail data) {
                getView(typeId, CustomerContract.IFansDetailView.class)
                        .showFansDetail(data);
            }
        });

    }


    /**
     * memberid and teamid are forwarded as strings without parsing, together with the paging
     * values.
     */
    public void loadVip(String memberid,String teamid, int page, int pageSize) {
        getModel(typeId, CustomerModel.class).fetchVip(memberid,teamid, page, pageSize, new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                handleVip((RespVip) respData);
            }

            @Override
            protected void onError(String errMsg) {
            }

            protected void handleVip(RespVip data) {
                getView(typeId, CustomerContract.IVipView.class)
                        .showVip(data);
            }
        });
    }

    /**
     * membertype is a String here, unlike loadFans, where it is an int.
     */
    public void loadReg(String membertype,String teamid, int page, int pageSize) {
        getModel(typeId, CustomerModel.class).fetchReg(membertype,teamid, page, pageSize, new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                handleReg((RespReg) respData);
            }

            @Override
            protected void onError(String errMsg) {

            }

            protected void handleReg(RespReg data) {
                getView(typeId, CustomerContract.IRegView.class)
                        .showReg(data);
            }
        });
    }

    /**
     * Uses the same long memberid form as the other detail lookups; the result goes to
     * IRegDetailView.
     */
    public void loadRegDetail(long memberid) {
        getModel(typeId, CustomerModel.class).fetchRegDetail(memberid, new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                handleRegDetail((RespRegDetail) respData);
            }

            @Override
            protected void onError(String errMsg) {

            }

            protected void handleRegDetail(RespRegDetail data) {
                getView(typeId, CustomerContract.IRegDetailView.class)
                        .showRegDetail(data);
            }
        });

    }


    /**
     * Paged by team only; no member id is sent with this request.
     */
    public void loadMaxCustomer( String teamid, int page, int pageSize) {
        getModel(typeId, CustomerModel.class).fetchMaxCustomer(teamid, page, pageSize, new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                handleMaxCustomer((RespMaxCustomer) respData);
            }

            @Override
            protected void onError(String errMsg) {

            }

            protected void handleMaxCustomer(RespMaxCustomer data) {
                getView(typeId, CustomerContract.IMaxCustomerView.class)
                        .showMaxCustomer(data);
            }
        });
    }

    /**
     * The cast to RespMaxCustomerDetail must match what fetchMaxCustomerDetail delivers, or
     * onSuccess throws ClassCastException.
     */
    public void loadMaxCustomerDetail(long memberid) {
        getModel(typeId, CustomerModel.class).fetchMaxCustomerDetail(memberid, new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                handleMaxCustomerDetail((RespMaxCustomerDetail) respData);
            }

            @Override
            protected void onError(String errMsg) {
            }

            protected void handleMaxCustomerDetail(RespMaxCustomerDetail data) {
                getView(typeId, CustomerContract.IMaxCustomerDeatilView.class)
                        .showMaxCustomerDetail(data);
            }
        });
        
    }

    public void loadCustomerOrder(long memberid, int page, int pagesize) {
        // Rejects non-positive ids before any request: memberid 0 or -3 shows a tip and returns,
        // so the model is never called and the order view gets nothing, while memberid 7 goes on
        // to fetchCusOrders.
        if (memberid <= 0){
            ToastUtil.showTip("用户信息错误");
            // Returning here keeps the invalid id from reaching fetchCusOrders.
            return;
        }
        getModel(typeId, CustomerModel.class).fetchCusOrders(memberid, page, pagesize, new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                handleCustomerOrder((RespCusOrder) respData);
            }


            @Override
            protected void onError(String errMsg) {
            }

            protected void handleCustomerOrder(RespCusOrder data) {
                getView(typeId, CustomerContract.ICustomerOrderView.class)
                        .showCustomerOrder(data);
            }
        });
    }

    // =====客户数变化
    public void loadCustomerNum(String membertype) {
        // membertype is the only filter for the change count, and the result reaches the view
        // through showCustomerChangeNum.
        getModel(typeId, CustomerModel.class).fetchCustomerChangeNum(membertype, new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                handleCustomerNum((RespCustomerChangeNum) respData);
            }

            @Override
            protected void onError(String errMsg) {
            }

            protected void handleCustomerNum(RespCustomerChangeNum data) {
                getView(typeId, CustomerContract.ICustomerNumView.class)
                        .showCustomerChangeNum(data);
            }
        });
    }


    // =====历史客户

    public void loadCustomerHistory(int memberid, int page, int pagesize, int teamid, String keyword){
        // memberid and teamid are ints here, unlike the long and String ids used above, and all
        // five arguments are forwarded in the order they are declared.
        getModel(typeId, CustomerModel.class).fetchHistoryCustomers(memberid, page, pagesize, teamid,keyword, new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                handleCustomerHistory((RespHistoryCustomer) respData);
            }

            @Override
            protected void onError(String errMsg) {

            }

            // The history result goes to ICustomerHistoryView.showHistoryCustomer and to no other
            // view.
            protected void handleCustomerHistory(RespHistoryCustomer data){
                getView(typeId, CustomerContract.ICustomerHistoryView.class)
                        .showHistoryCustomer(data);
            }
        });
    }

}
