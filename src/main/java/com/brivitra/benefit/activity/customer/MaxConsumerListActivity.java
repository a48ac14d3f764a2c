/*
 * Lists large customers page by page through a CustomerPresenter registered under key 1010. The
 * pageNum and customers fields are shared by the refresh listeners and showMaxCustomer. initData
 * sends the page 1 request and sets up the list, a search area that opens MaxSreachActivity, and
 * row clicks that open the detail screen with the row's userId. Pull-to-refresh resets to page 1
 * and load-more raises the page; showMaxCustomer then replaces or appends rows depending on
 * pageNum.
 */
package com.brivitra.benefit.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.adapter.customer.MaxConsumerAdapter;
import com.brivitra.benefit.base.BaseTBActivity;
import com.brivitra.benefit.bean.customer.RespMaxCustomer;
import com.brivitra.benefit.contract.customer.CustomerContract;
import com.brivitra.benefit.presenter.customer.CustomerPresenter;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.refreshload.EasyRefreshLayout;

import java.util.ArrayList;

//大客户
@Route(path = "/benefit/maxconsumer")
public class MaxConsumerListActivity extends BaseTBActivity implements CustomerContract.IMaxCustomerView {

    @BindView(R2.id.recycler)
    RecyclerView recyclerView;

    private MaxConsumerAdapter adapter;

    @BindView(R2.id.ll_search)
    FrameLayout ll_search;
    @BindView(R2.id.edt_search)
    EditText tv_search;
    @BindView(R2.id.easylayout)
    public EasyRefreshLayout easylayout;

    /**
     * Shared by the adapter and the click listener. Row positions index this list directly because
     * no header is added.
     */
    ArrayList<RespMaxCustomer.DataBean.ItemsBean> customers = new ArrayList<>();

    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_regconsumerlist;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The search field gets a fixed prompt as its text. Tapping ll_search opens the separate
        // search screen rather than searching here.
        tv_search.setEnabled(true);
        tv_search.setText("输入手机号/姓名");

        addPresenter(1010,new CustomerPresenter(context,1010)).setView(1010,this);
        // Every load in this class passes null as the first argument and varies only pageNum.
        getPresenter(1010, CustomerPresenter.class).loadMaxCustomer(null,pageNum,pageSize);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MaxConsumerAdapter(customers);
        recyclerView.setAdapter(adapter);
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MaxConsumerListActivity.this,MaxSreachActivity.class));
            }
        });

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id is sent as a long under "userId", the key and type that
                // MaxConsumerDetailActivity reads with getLongExtra.
                bundle.putLong("userId",customers.get(position).getUserId());
                BenefitIntent.openMaxConsumerDetail(bundle);
            }
        });

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Raised before the request so that showMaxCustomer appends. For example, going
                // from 1 to 2 asks for page 2.
                pageNum++;
                getPresenter(1010, CustomerPresenter.class).loadMaxCustomer(null,pageNum,pageSize);
            }

            @Override
            public void onRefreshing() {
                pageNum = 1;
                getPresenter(1010, CustomerPresenter.class).loadMaxCustomer(null,pageNum,pageSize);
            }
        });


    }

    @Override
    public void showMaxCustomer(RespMaxCustomer customer) {
        // A null response returns without touching the list or either indicator.
        if (customer != null){
            if (pageNum > 1){
                // Appends only while totalPage is at least the requested page. Past the end
                // nothing is added, but loadMoreComplete still runs.
                if (customer.getData() != null && customer.getData().getItems() != null && customer.getData().getTotalPage() >= pageNum){
                    customers.addAll(customer.getData().getItems());
                    adapter.notifyDataSetChanged();
                }
                easylayout.loadMoreComplete();
            }else {
                // Cleared before the check, so an empty or missing first page empties the list
                // instead of keeping the old rows.
                customers.clear();
                if (customer.getData() == null || customer.getData().getItems() == null ||
                        customer.getData().getItems().size() == 0){

                }else {
                    customers.addAll(customer.getData().getItems());
                }
                adapter.notifyDataSetChanged();
                easylayout.refreshComplete();
            }
        }
    }

    @Override
    public String getPageTitle() {
        return "大客户";
    }
}
