/*
 * Fan search screen built on BaseRVActivity. It uses the shared common layout, gives the inherited
 * recyclerView a vertical LinearLayoutManager after the base initData runs, and sets the page
 * title.
 */
package com.brivitra.benefit.activity.customer;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseRVActivity;
import com.brivitra.benefit.bean.customer.RespFansDetail;
import com.brivitra.benefit.contract.customer.CustomerContract;

public class FansSreachActivity extends BaseRVActivity implements CustomerContract.IFansDetailView{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public View createHeaderView() {
        // Inflates the search header using the list's parent for layout parameters. Passing false
        // means it is not attached there, so the caller decides where it goes.
        return getLayoutInflater().inflate(R.layout.item_search,(ViewGroup)recyclerView.getParent(), false);
    }

    @Override
    public String getPageTitle() {
        return "粉丝搜索";
    }

    @Override
    public void showFansDetail(RespFansDetail fansDetail) {

    }

    @Override
    public void onCustomerChildClick(View childView) {

    }

    @Override
    public void onErrorChildClick(View childView) {

    }

    @Override
    public void onEmptyChildClick(View childView) {

    }
}
