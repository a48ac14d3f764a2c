/*
 * Consumption record list page on the RV base activity. initView lets the base set up first, then
 * gives the list a vertical linear layout, a new adapter and an inflated header row. The customer,
 * empty and error click hooks are empty, and reloadData only defers to the base.
 */
package com.brivitra.benefit.activity.customer;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.customer.ConsumeRecordAdapter;
import com.brivitra.benefit.base.BaseRVActivity;

@Route(path = "/benefit/consumerecord")
public class ConsumeRecordActivity extends BaseRVActivity {

    private ConsumeRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base setup runs before recyclerView, which comes from the base class, is used below.
        super.initView(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConsumeRecordAdapter();
        recyclerView.setAdapter(adapter);
        // The header goes in through the adapter, so it scrolls with the rows instead of sitting
        // outside the list.
        adapter.addHeaderView(createHeaderView());
    }

    @Override
    protected void reloadData() {
        super.reloadData();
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

    @Override
    public String getPageTitle() {
        return "消费记录";
    }

    public View createHeaderView() {
        // Inflated against the list's parent only to get matching layout params; attachToRoot is
        // false because the adapter, not the parent, holds the header.
        View headerView = getLayoutInflater().inflate(R.layout.header_consumerecord, (ViewGroup) recyclerView.getParent(), false);
        return headerView;
    }

}
