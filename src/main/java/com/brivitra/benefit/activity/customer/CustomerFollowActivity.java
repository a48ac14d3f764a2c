/*
 * Customer follow-up list page on the RV base activity. After the base setup, initView attaches a
 * vertical linear list with a new adapter. The three click hooks are empty and reloadData only
 * defers to the base, so this class itself loads no data.
 */
package com.brivitra.benefit.activity.customer;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.customer.CustomerFollowAdapter;
import com.brivitra.benefit.base.BaseRVActivity;

@Route(path = "/benefit/customerfollow")
public class CustomerFollowActivity extends BaseRVActivity {

    private CustomerFollowAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base setup runs before recyclerView, which comes from the base, is used.
        super.initView(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomerFollowAdapter();
        recyclerView.setAdapter(adapter);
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
        return "客户跟进";
    }
}
