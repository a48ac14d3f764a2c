/*
 * Shows the list of changes to the user's upper level. initData registers a LevelChangepPresenter
 * under action code C with this activity as its view, asks it to load, and binds the shared data
 * list to a HigherLevelAdapter. Results arrive through showUpdelegate, which fills that list and
 * switches the status layout. Tapping a row opens LevelHisActivity with type 1 and a status flag
 * taken from that row.
 */
package com.brivitra.benefit.activity.qualified;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.design.library.BaseQuickAdapter;
import com.design.library.listener.OnItemClickListener;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.valet_server.HigherLevelAdapter;
import com.brivitra.benefit.base.BaseRVActivity;
import com.brivitra.benefit.bean.qualified.RespUpdelegate;
import com.brivitra.benefit.contract.qualified.LevelChangeContract;
import com.brivitra.benefit.presenter.qualified.LevelChangepPresenter;

import java.util.ArrayList;

/**
 * 上级变动
 */

@Route(path = "/benefit/higherlevel")
public class HigherLevelActivity extends BaseRVActivity implements LevelChangeContract.IUpdelegateView {


    private HigherLevelAdapter adapter;

    /**
     * Backing list shared by the adapter and the click handler. Row index i in the handler indexes
     * this list, so both must hold the same entries.
     */
    ArrayList<RespUpdelegate.DataBean> data=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter is registered and bound to this view under code C before the load call,
        // because getPresenter looks it up by that same code.
        addPresenter(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeC,new LevelChangepPresenter(this,LevelChangeContract.ILevelChangeAction.levelChangeActionCodeC))
                .setView(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeC,this);
        getPresenter(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeC,LevelChangepPresenter.class).loadUpdelegate();
        // The adapter wraps data itself, so entries appended later only appear after
        // notifyDataSetChanged.
        adapter=new HigherLevelAdapter(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A status beginning with "300" sends status 1, and anything else sends 0. For
                // example, "300..." gives 1 and "200" gives 0. Both branches send type 1, which
                // LevelHisActivity reads as level.
                if (data.get(i).getStatus().startsWith("300")) {
                    Intent intent = new Intent(HigherLevelActivity.this, LevelHisActivity.class);
                    intent.putExtra("status", 1);
                    intent.putExtra("type",1);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(HigherLevelActivity.this, LevelHisActivity.class);
                    intent.putExtra("status", 0);
                    intent.putExtra("type",1);
                    startActivity(intent);

                }
            }
        });

    }


    @Override
    public void showUpdelegate(RespUpdelegate delegate) {
        // Null or empty data shows the empty layout and leaves the list untouched. Otherwise the
        // entries are appended, not replaced, before the success layout is shown.
        if (delegate.getData() != null && delegate.getData().size() != 0) {

            data.addAll(delegate.getData());
            adapter.notifyDataSetChanged();
            statusLayoutManager.showSuccessLayout();
        } else {
            statusLayoutManager.showEmptyLayout();
        }
    }



    @Override
    public String getPageTitle() {

        return "我的上级变动";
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
