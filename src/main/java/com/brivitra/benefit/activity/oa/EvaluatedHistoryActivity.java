/*
 * A list screen on the recycler base activity that reuses the received-evaluations header layout
 * without its applause-rate row. The adapter is created with no data and nothing here requests
 * any. The error, custom and empty child-click callbacks do nothing.
 */
package com.brivitra.benefit.activity.oa;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.oa.EvaluatedMeAdapter;
import com.brivitra.benefit.base.BaseRVActivity;

/**
 * 历史评价
 */
@Route(path = "/benefit/evaluatedhistory")
public class EvaluatedHistoryActivity extends BaseRVActivity{


    @Override
    protected void initData(Bundle params) {
        super.initData(params);

        // Passing null gives the adapter no initial items; only the header view is added below.
        EvaluatedMeAdapter adapter = new EvaluatedMeAdapter(null);

        adapter.addHeaderView(createHeaderView());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    public View createHeaderView() {
        // The recycler's parent supplies layout parameters, while attachToRoot false leaves
        // attaching to the adapter's header handling.
        View headerview = getLayoutInflater().inflate(R.layout.header_evaluatedme,(ViewGroup) recyclerView.getParent(),false);

        LinearLayout ll_applause_rate = headerview.findViewById(R.id.ll_applause_rate);

        // GONE removes the row from layout entirely, so the remaining header items close the gap.
        ll_applause_rate.setVisibility(View.GONE);

        return headerview;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public String getPageTitle() {
        return "历史评价";
    }

    @Override
    public void onErrorChildClick(View view) {

    }

    @Override
    public void onCustomerChildClick(View child) {

    }

    @Override
    public void onEmptyChildClick(View view) {

    }
}
