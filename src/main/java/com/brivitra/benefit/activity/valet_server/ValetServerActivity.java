/*
 * Routed menu screen for valet services. It fills a vertical RecyclerView with a
 * ValetServerAdapter and attaches a footer inflated from its own layout. The empty, error and
 * custom child-click hooks are left empty.
 */
package com.brivitra.benefit.activity.valet_server;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.ValetServerAdapter;
import com.brivitra.benefit.base.BaseRVActivity;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/benefit/valetserver")
public class ValetServerActivity extends BaseRVActivity {

    private ValetServerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public String getPageTitle() {
        return "代客服务";
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ValetServerAdapter();
        // The footer is added to the adapter before the adapter is set on the list, so it is
        // present from the first layout.
        adapter.addFooterView(createFooterView());
        recyclerView.setAdapter(adapter);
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

    public View createFooterView() {
        // Passing the list's parent with attachToRoot false builds the footer's layout params from
        // that parent without attaching it there. The adapter then adds the view itself.
        return getLayoutInflater().inflate(R.layout.footer_valetserver,(ViewGroup) recyclerView.getParent(), false);
    }
}
