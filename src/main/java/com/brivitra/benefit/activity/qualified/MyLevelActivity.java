/*
 * Shows the level change list for one user, or for the default user. initData reads the "userId"
 * extra and registers a LevelChangepPresenter under code A. onPostInit then issues the load and
 * sets up the recycler. Results come back through showLevelChange.
 */
package com.brivitra.benefit.activity.qualified;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.oa.MyLevelAdapter;
import com.brivitra.benefit.base.BaseRVActivity;
import com.brivitra.benefit.bean.qualified.RespLevelChange;
import com.brivitra.benefit.contract.qualified.LevelChangeContract;
import com.brivitra.benefit.presenter.qualified.LevelChangepPresenter;

import java.util.ArrayList;

/**
 * 我的级别变动
 */

@Route(path = "/benefit/mylevel")
public class MyLevelActivity extends BaseRVActivity implements LevelChangeContract.ILevelChangeView {


    private MyLevelAdapter adapter;
    ArrayList<RespLevelChange.DataBean> data=new ArrayList<>();
    /**
     * null when the activity is started without a "userId" extra.
     */
    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Read in initData so it is available when onPostInit issues the request.
        userId=getIntent().getStringExtra("userId");
        addPresenter(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeA,new LevelChangepPresenter(this,LevelChangeContract.ILevelChangeAction.levelChangeActionCodeA))
                .setView(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeA,this);

    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        // TextUtils.isEmpty covers both null and "", so an empty string is sent as null and never
        // reaches the presenter as "". For example, "42" is passed through, while "" becomes null.
        if (!TextUtils.isEmpty(userId)){
            getPresenter(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeA,LevelChangepPresenter.class).loadLevelChange(userId);
        }else {
            getPresenter(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeA,LevelChangepPresenter.class).loadLevelChange(null);

        }
        // The adapter is built right after the request and wraps data, so later notifications show
        // whatever showLevelChange puts there.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new MyLevelAdapter(data);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void showLevelChange(RespLevelChange changeList) {
        // The list is cleared on every result, but the adapter is only notified when the new data
        // is non-empty.
        data.clear();
        if (changeList.getData() != null && changeList.getData().size() != 0) {

            data.addAll(changeList.getData());
            adapter.notifyDataSetChanged();
        }
    }




    @Override
    public String getPageTitle() {

        return "我的级别变动";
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
