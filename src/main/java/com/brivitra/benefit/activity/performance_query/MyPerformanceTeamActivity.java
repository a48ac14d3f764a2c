/*
 * Shows the team-member list: a vertical RecyclerView on the shared layout, bound to a
 * MyPerformanceTeamAdapter built with no data argument. It has no presenter and no row click
 * handling, and its empty, error and custom click hooks are empty.
 */
package com.brivitra.benefit.activity.performance_query;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.performance_query.MyPerformanceTeamAdapter;
import com.brivitra.benefit.base.BaseRVActivity;

@Route(path = "/benefit/myperformanceteam")
public class MyPerformanceTeamActivity extends BaseRVActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // No reference to the adapter is kept, so nothing in this class can update it after this
        // point.
        recyclerView.setAdapter(new MyPerformanceTeamAdapter());

    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
    }

    @Override
    public void onCustomerChildClick(View v) {

    }

    @Override
    public void onEmptyChildClick(View v) {

    }

    @Override
    public void onErrorChildClick(View v) {

    }

    @Override
    public String getPageTitle() {
        return "团队成员";
    }


}
