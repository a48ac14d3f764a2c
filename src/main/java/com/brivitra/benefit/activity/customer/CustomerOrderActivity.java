/*
 * Lists all orders of one customer, identified by the long "userId" extra (0 when it is absent),
 * with pull-to-refresh and load-more. Pages are zero-based here: initData and onRefreshing request
 * page 0, and onLoadMore requests the next page only while the last response reports more pages.
 * showCustomerOrder appends the rows for pages above 0; for page 0 it replaces them, or shows an
 * empty view when there are none. The latest response is kept in respOrder for that paging
 * decision.
 */
package com.brivitra.benefit.activity.customer;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.CustomerOrderAdapter;
import com.brivitra.benefit.base.BaseRLActivity;
import com.brivitra.benefit.bean.customer.RespCusOrder;
import com.brivitra.benefit.contract.customer.CustomerContract;
import com.brivitra.benefit.presenter.customer.CustomerPresenter;
import com.lansaza.view.refreshload.EasyRefreshLayout;

import java.util.ArrayList;

@Route(path = "/benefit/customerorder")
public class CustomerOrderActivity extends BaseRLActivity implements CustomerContract.ICustomerOrderView {

    private CustomerOrderAdapter orderAdapter;

    ArrayList<RespCusOrder.DataBean.ResultBean> orderItems = new ArrayList<>();
    private long userId;
    private View view;
    private int page = 0;
    private int pageSize = 10;
    private RespCusOrder respOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rl_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // recyclerView and easylayout are inherited fields rather than declared here, and the base
        // setup runs before they are used below.
        super.initData(savedInstanceState);

        userId = getIntent().getLongExtra("userId", 0);
        addPresenter(1080, new CustomerPresenter(context, 1080)).setView(1080, this);
        getPresenter(1080, CustomerPresenter.class).loadCustomerOrder(userId, page, pageSize);

        orderAdapter = new CustomerOrderAdapter(orderItems);
        recyclerView.setAdapter(orderAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(CustomerOrderActivity.this));

        // Inflated against the list's parent for its layout parameters but not attached.
        // showCustomerOrder installs it as the adapter's empty view when page 0 has no rows.
        view = getLayoutInflater().inflate(R.layout.layout_status_layout_manager_empty, (ViewGroup) recyclerView.getParent(), false);

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {

                // getPages is a total page count, while page is zero-based, so a next page exists
                // only when pages > page + 1. For example, with 3 pages and page 2 loaded, 3 <= 3
                // holds and loadNothing is shown.
                if (respOrder == null || respOrder.getData() == null || respOrder.getData().getPages() <= page + 1) {
                    easylayout.loadMoreComplete();
                    easylayout.loadNothing();
                } else {
                    page++;
                    getPresenter(1080, CustomerPresenter.class).loadCustomerOrder(userId, page, pageSize);
                }
            }

            @Override
            public void onRefreshing() {
                page = 0;
                getPresenter(1080, CustomerPresenter.class).loadCustomerOrder(userId, page, pageSize);
            }
        });

    }

    @Override
    protected void onPostInit() {
        super.onPostInit();

    }

    @Override
    public String getPageTitle() {

        return "全部订单";
    }

    @Override
    public void showCustomerOrder(RespCusOrder respOrder) {

        // Stored so that onLoadMore can check the page count of the latest response.
        this.respOrder = respOrder;

        if (page > 0) {
            if (respOrder.getData() != null && respOrder.getData().getResult() != null) {
                orderItems.addAll(respOrder.getData().getResult());
            }
            orderAdapter.notifyDataSetChanged();
            if (easylayout != null) {
                easylayout.loadMoreComplete();
            }
        } else {
            // Page 0 starts from an empty list, so a refresh drops every row that was appended
            // before.
            orderItems.clear();
            if (respOrder.getData() != null && respOrder.getData().getResult() != null && respOrder.getData().getResult().size() != 0) {
                orderItems.addAll(respOrder.getData().getResult());
                orderAdapter.removeAllHeaderView();
            } else {
                //无数据显示
                orderAdapter.removeAllHeaderView();
                orderAdapter.setEmptyView(view);
            }
            orderAdapter.notifyDataSetChanged();
            if (easylayout != null) {
                easylayout.refreshComplete();
            }
        }
    }

}
