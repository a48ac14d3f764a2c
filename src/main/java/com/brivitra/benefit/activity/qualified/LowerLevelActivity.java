/*
 * Lists level changes of the user's subordinates. initData registers a LevelChangepPresenter under
 * action code B, requests loadDownInfo, and binds the shared list to a LowerLevelAdapter. Results
 * arrive in showDownInfo. Tapping a row opens MyLevelActivity with that row's user id, so that
 * screen loads the chosen member's changes.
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
import com.brivitra.benefit.adapter.valet_server.LowerLevelAdapter;
import com.brivitra.benefit.base.BaseRVActivity;
import com.brivitra.benefit.bean.qualified.RespDownInfo;
import com.brivitra.benefit.contract.qualified.LevelChangeContract;
import com.brivitra.benefit.presenter.qualified.LevelChangepPresenter;

import java.util.ArrayList;

/**
 * 下级变动
 */
@Route(path = "/benefit/lowerlevel")
public class LowerLevelActivity extends BaseRVActivity implements LevelChangeContract.IDownInfoView {


    private LowerLevelAdapter adapter;

    /**
     * Shared by the adapter and the click handler. Position i in the handler indexes this list.
     */
    ArrayList<RespDownInfo.DataBean> data=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        super.initData(savedInstanceState);
        // Registration under code B must come before getPresenter, which finds the presenter by
        // the same code.
        addPresenter(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeB,new LevelChangepPresenter(this,LevelChangeContract.ILevelChangeAction.levelChangeActionCodeB))
                .setView(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeB,this);
        getPresenter(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeB,LevelChangepPresenter.class).loadDownInfo();
        adapter=new LowerLevelAdapter(data);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent=new Intent(LowerLevelActivity.this,MyLevelActivity.class);
                // Concatenating with "" turns the id into a String, because MyLevelActivity reads
                // it with getStringExtra. An id of 42 becomes "42".
                intent.putExtra("userId",data.get(i).getUserId()+"");
                startActivity(intent);
            }
        });
    }

    @Override
    public void showDownInfo(RespDownInfo url) {
        // Null or empty data shows the empty layout. Otherwise rows are appended to whatever the
        // list already holds, then the success layout is shown.
        if (url.getData() != null && url.getData().size() != 0) {

            data.addAll(url.getData());
            adapter.notifyDataSetChanged();
            statusLayoutManager.showSuccessLayout();
        } else {
            statusLayoutManager.showEmptyLayout();
        }
    }



    @Override
    public String getPageTitle() {

        return "我的下级级别变动";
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
