/*
 * Shows the "my team" page as a list built from PerformanceTeamAdapter, with a static footer
 * layout appended below the rows. Tapping any row opens the performance team screen through
 * BenefitIntent, whichever row is tapped. The empty, error and custom child-click callbacks from
 * BaseRVActivity do nothing here.
 */
package com.brivitra.benefit.activity.performance_query;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.performance_query.PerformanceTeamAdapter;
import com.brivitra.benefit.base.BaseRVActivity;
import com.lansaza.router.provider.BenefitIntent;

/**
 * 我的业绩团队
 */
@Route(path = "/benefit/performanceteam")
public class PerformanceTeamActivity extends BaseRVActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The listener ignores the adapter, view and position it receives, so every row leads to
        // the same screen.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                BenefitIntent.openMyPerformanceTeam();
            }
        });
        PerformanceTeamAdapter performanceTeamAdapter = new PerformanceTeamAdapter();
        performanceTeamAdapter.addFooterView(createFooterView());
        recyclerView.setAdapter(performanceTeamAdapter);
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
    }

    public View createFooterView() {
        // Inflated against the list's parent only for layout params and not attached here. The
        // adapter adds it as the footer.
        View view = getLayoutInflater().inflate(R.layout.footer_performanceteam, (ViewGroup) recyclerView.getParent(), false);
        return view;
    }

    @Override
    public String getPageTitle() {
        return "我的团队";
    }

    @Override
    public void onEmptyChildClick(View view) {

    }

    @Override
    public void onErrorChildClick(View view) {

    }

    @Override
    public void onCustomerChildClick(View view) {

    }
}
