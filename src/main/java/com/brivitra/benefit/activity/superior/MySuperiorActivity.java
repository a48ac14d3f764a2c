/*
 * Shows the superior records that SuperiorPresenter loads, in a vertical list. initData registers
 * the presenter under its action code and asks it to load. It then binds MySuperiorAdapter to
 * superiorList. The presenter reports back through showSuperior, which either switches to a custom
 * status layout or refills the shared list in place and refreshes the adapter.
 */
package com.brivitra.benefit.activity.superior;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.MySuperiorAdapter;
import com.brivitra.benefit.base.BaseRVActivity;
import com.brivitra.benefit.bean.superior.RespSuperior;
import com.brivitra.benefit.contract.superior.SuperiorContract;
import com.brivitra.benefit.presenter.superior.SuperiorPresenter;

import java.util.ArrayList;

@Route(path = "/benefit/mysuperior")
public class MySuperiorActivity extends BaseRVActivity implements SuperiorContract.ISuperiorView {

    private MySuperiorAdapter adapter;


    /**
     * The adapter is built with this same list object, so showSuperior clears and refills it
     * rather than replacing it. Otherwise the adapter would keep showing the old rows.
     */
    ArrayList<RespSuperior.DataBean> superiorList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }


    @Override
    protected void initData(Bundle savedState) {
        super.initData(savedState);
        addPresenter(SuperiorContract.SuperiorAction.superiorActionCode, new SuperiorPresenter(this, SuperiorContract.SuperiorAction.superiorActionCode)).setView(SuperiorContract.SuperiorAction.superiorActionCode, this);
        getPresenter(SuperiorContract.SuperiorAction.superiorActionCode, SuperiorPresenter.class).loadSuperior();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MySuperiorAdapter(superiorList, this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void showSuperior(RespSuperior respSuperior) {
        // Null or empty data leaves the previous rows untouched and shows activity_superior_common
        // instead of the standard empty layout.
        if (respSuperior.getData() == null || respSuperior.getData().size() == 0) {
            statusLayoutManager.showCustomLayout(R.layout.activity_superior_common);
        } else {
        superiorList.clear();
        superiorList.addAll(respSuperior.getData());
        // Only the last record starts expanded; with three records, index 2 gets setExpand(true).
        // The empty check above ensures there is at least one record, so the index is valid.
        superiorList.get(respSuperior.getData().size() - 1).setExpand(true);
        adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onEmptyChildClick(View view) {

    }

    @Override
    public void onErrorChildClick(View view) {

    }

    @Override
    public String getPageTitle() {
        return "我的关联人";
    }

    @Override
    public void onCustomerChildClick(View view) {

    }
}
