/*
 * Coupon list page on the TB base activity. The list view is filled by annotation binding, and
 * initView, after the base setup, gives it a vertical linear layout and a new adapter built with
 * no data. reloadData only defers to the base.
 */
package com.brivitra.benefit.activity.customer;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.adapter.customer.CostomerCouponsAdapter;
import com.brivitra.benefit.base.BaseTBActivity;

@Route(path = "/benefit/costomercoupons")
public class CostomerCouponsActivity extends BaseTBActivity {

    @BindView(R2.id.recycler)
    RecyclerView recyclerView;
    private CostomerCouponsAdapter adapter;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_costomercoupons;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs before recyclerView is touched, since that field is filled by the view binding
        // rather than in this class.
        super.initView(savedInstanceState);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CostomerCouponsAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void reloadData() {
        super.reloadData();
    }

    @Override
    public String getPageTitle() {
        return "卡券";
    }
}
