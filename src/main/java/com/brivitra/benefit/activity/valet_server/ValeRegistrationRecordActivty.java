/*
 * Routed, paged list of valet registration records that supports pull-to-refresh and load-more.
 * pageIndex and pageSize drive each request to the regActionCodeD presenter. Refresh resets to
 * page 1 and load-more increments the page. showRegisteredInfo then either replaces or appends the
 * shared records list and signals completion to the refresh layout. Tapping a row opens the
 * customer detail screen for that record's user.
 */
package com.brivitra.benefit.activity.valet_server;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.activity.customer.CustomerDetailActivity;
import com.brivitra.benefit.adapter.valet_server.ValeRegistrationRecordAdapter;
import com.brivitra.benefit.base.BaseRLActivity;
import com.brivitra.benefit.bean.valet_server.RespRegRecord;
import com.brivitra.benefit.contract.valet_server.RegContract;
import com.brivitra.benefit.presenter.valet_server.RegPresenter;
import com.lansaza.view.refreshload.EasyRefreshLayout;

import java.util.ArrayList;

@Route(path = "/benefit/valeregistration")
public class ValeRegistrationRecordActivty extends BaseRLActivity implements RegContract.IRegisteredInfoView {

    /**
     * This list is handed to the adapter and later changed in place, followed by
     * notifyDataSetChanged, so the list and the adapter must stay the same instance.
     */
    ArrayList<RespRegRecord.DataBean.ItemsBean> records = new ArrayList<>();
    private ValeRegistrationRecordAdapter adapter;

    /**
     * pageIndex is 1-based; page 1 is the first request, sent from initData.
     */
    private int pageIndex = 1,
            pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rl_common;
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
    }

    @Override
    public String getPageTitle() {
        return "代客注册记录";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        addPresenter(RegContract.RegAction.regActionCodeD, new RegPresenter(this, RegContract.RegAction.regActionCodeD))
                .setView(RegContract.RegAction.regActionCodeD, this);
        getPresenter(RegContract.RegAction.regActionCodeD, RegPresenter.class).loadRegisteredRecord(pageIndex,pageSize);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ValeRegistrationRecordAdapter(records);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ValeRegistrationRecordActivty.this, CustomerDetailActivity.class);
                // The position is used directly as an index into records, so it assumes the
                // adapter shows exactly this list, with no header rows.
                intent.putExtra("userId",records.get(position).getUserId());
                startActivity(intent);
            }
        });

        easylayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {
                // Resetting to 1 makes showRegisteredInfo take the replace branch when the
                // response arrives.
                pageIndex = 1;
                getPresenter(RegContract.RegAction.regActionCodeD, RegPresenter.class).loadRegisteredRecord(pageIndex,pageSize);
            }

            @Override
            public void onLoadMore() {
                // pageIndex is raised before the response arrives and stays raised even if that
                // page brings nothing.
                pageIndex += 1;
                getPresenter(RegContract.RegAction.regActionCodeD, RegPresenter.class).loadRegisteredRecord(pageIndex,pageSize);
            }
        });
    }

    @Override
    public void showRegisteredInfo(RespRegRecord response) {
        // The branch depends on pageIndex at response time rather than on which request produced
        // the response.
        if (pageIndex > 1) {
            // Appends only if the server reports at least pageIndex pages. For example, with
            // totalPage 3, a fourth load-more sets pageIndex to 4; 3 >= 4 fails, so nothing is
            // added, but loadMoreComplete still runs.
            if (response.getData() != null && response.getData().getItems() != null && response.getData().getTotalPage() >= pageIndex) {
                records.addAll(response.getData().getItems());
                adapter.notifyDataSetChanged();
            }
            if (easylayout != null) {
                easylayout.loadMoreComplete();
            }
        } else {
            // The list is cleared before the size check, so a refresh that returns no data or no
            // items leaves the screen empty.
            records.clear();
            if (response.getData() != null && response.getData().getItems() != null && response.getData().getItems().size() != 0) {
                records.addAll(response.getData().getItems());
            }

            adapter.notifyDataSetChanged();
            // The easylayout null checks guard the completion calls, so a response arriving
            // without the layout cannot throw there.
            if (easylayout != null) {
                easylayout.refreshComplete();
            }
        }
    }
}
