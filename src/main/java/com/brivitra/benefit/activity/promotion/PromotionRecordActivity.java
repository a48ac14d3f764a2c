/*
 * Shows a promotion record list at route /benefit/promotionrecord. The inherited recyclerView gets
 * a vertical LinearLayoutManager and a PromotionRecordAdapter created with no items, and nothing
 * here requests data.
 */
package com.brivitra.benefit.activity.promotion;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.PromotionRecordAdapter;
import com.brivitra.benefit.base.BaseRVActivity;

@Route(path = "/benefit/promotionrecord")
public class PromotionRecordActivity extends BaseRVActivity {

    private PromotionRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public String getPageTitle() {
        return "推广记录";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The base activity's initData runs before the inherited recyclerView is configured.
        super.initData(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new PromotionRecordAdapter();
        recyclerView.setAdapter(adapter);

    }

    /**
     * Taps on the empty-state, error-state and custom child views are ignored here.
     */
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
