/*
 * Routed list screen for valet purchase records. It sets up a vertical RecyclerView backed by a
 * ValeBuyRecordAdapter built without data. This class makes no request, registers no presenter,
 * and its item-click handler and the empty, error and custom child-click hooks all do nothing.
 */
package com.brivitra.benefit.activity.valet_server;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.valet_server.ValeBuyRecordAdapter;
import com.brivitra.benefit.base.BaseRVActivity;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/benefit/valebuyrecord")
public class ValeBuyRecordActivty extends BaseRVActivity {

    private ValeBuyRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        // Uses the shared common layout, which must provide the recyclerView this class
        // configures.
        return R.layout.activity_common;
    }

    @Override
    public String getPageTitle() {
        return "代客购买记录";
    }

    @Override
    protected void onPostInit() {
        // Adds nothing to the base behaviour; it only calls super.
        super.onPostInit();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The layout manager is set before the adapter, so items lay out as a vertical list from
        // the first bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ValeBuyRecordAdapter();
        recyclerView.setAdapter(adapter);
        // Item taps are caught but the handler is empty, so selecting a record has no effect.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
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
