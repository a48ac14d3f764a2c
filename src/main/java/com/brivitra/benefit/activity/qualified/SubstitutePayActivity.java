/*
 * Lists substitute payments through SubstitutePayAdapter, built with no data argument. Any row tap
 * opens the detail screen via BenefitIntent.openSubstitutePayDetail, without passing the tapped
 * row or its position.
 */
package com.brivitra.benefit.activity.qualified;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.SubstitutePayAdapter;
import com.brivitra.benefit.base.BaseRVActivity;
import com.lansaza.router.provider.BenefitIntent;

@Route(path = "/benefit/substitutepay")
public class SubstitutePayActivity extends BaseRVActivity {

    private SubstitutePayAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Layout manager and adapter are attached after super.initData.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SubstitutePayAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every position opens the same detail screen, since no row data is passed along.
                BenefitIntent.openSubstitutePayDetail();
            }
        });


    }

    @Override
    protected void onPostInit() {
        // Only delegates to the base onPostInit.
        super.onPostInit();
    }


    @Override
    public String getPageTitle() {
        return "代支付";
    }

    @Override
    public void onCustomerChildClick(View view) {

    }

    @Override
    public void onEmptyChildClick(View view) {

    }

    @Override
    public void onErrorChildClick(View view) {

    }


}
