/*
 * Shows a list through a PayRecordAdapter built with no data argument. This screen issues no load
 * request and registers no presenter. Row taps are caught by a listener whose handler does
 * nothing.
 */
package com.brivitra.benefit.activity.qualified;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.PayRecordAdapter;
import com.brivitra.benefit.base.BaseRVActivity;

@Route(path = "/benefit/payrecord")
public class PayRecordActivity extends BaseRVActivity {

    private PayRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Set up after super.initData, which runs first in this method.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PayRecordAdapter();
        recyclerView.setAdapter(adapter);
        // The listener is registered with an empty body, so tapping a row has no effect.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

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
        return "往来记录";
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
