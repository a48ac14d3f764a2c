/*
 * Shows a history list of level changes, chosen by two intent extras. "status" picks the loader:
 * nonzero calls loadMemberChangeInfo on the code D presenter, and zero calls
 * loadUpdeleteChangeInfo on the code E presenter. Both presenters are registered with this
 * activity as their view. Whichever result arrives replaces the list contents through the matching
 * show callback.
 */
package com.brivitra.benefit.activity.qualified;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.adapter.qualified.LevelHisAdapter;
import com.brivitra.benefit.base.BaseRVActivity;
import com.brivitra.benefit.bean.qualified.RespChangeInfo;
import com.brivitra.benefit.contract.qualified.LevelChangeContract;
import com.brivitra.benefit.presenter.qualified.LevelChangepPresenter;

import java.util.ArrayList;

@Route(path = "/benefit/levelhis")
public class LevelHisActivity extends BaseRVActivity implements LevelChangeContract.IMemberChangeInfo, LevelChangeContract.IUpdeleteChangeinfo {

    private LevelHisAdapter adapter;
    /**
     * Backing list handed to LevelHisAdapter. Both show callbacks rewrite it in place.
     */
    private ArrayList<RespChangeInfo.DataBean> data=new ArrayList<>();
    /**
     * Holds the "status" extra, not the "type" extra.
     */
    private int type;
    private String title;
    /**
     * Holds the "type" extra.
     */
    private int level;


    @Override
    protected void initData(Bundle savedInstanceState) {
        // title is assigned ahead of super.initData, so any getPageTitle call during the base
        // setup already sees a value instead of null.
        level=getIntent().getIntExtra("type",1);
        if (level==1){
            title="我的上级变动";
        }else {
            title="我的上级变动";
        }
        super.initData(savedInstanceState);
        // Defaults to 1, so a missing extra takes the member branch.
        type=getIntent().getIntExtra("status",1);
        addPresenter(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeD,new LevelChangepPresenter(this,LevelChangeContract.ILevelChangeAction.levelChangeActionCodeD))
                .setView(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeD,this);
        addPresenter(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeE,new LevelChangepPresenter(this,LevelChangeContract.ILevelChangeAction.levelChangeActionCodeE))
                .setView(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeE,this);
        // HigherLevelActivity sends 1 to reach code D or 0 to reach code E. Both presenters are
        // registered anyway, but only one load is issued.
        if (type!=0){
            getPresenter(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeD,LevelChangepPresenter.class).loadMemberChangeInfo();
        }else {
            getPresenter(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeE,LevelChangepPresenter.class).loadUpdeleteChangeInfo();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new LevelHisAdapter(data);
        recyclerView.setAdapter(adapter);

    }


    @Override
    public String getPageTitle() {
        return title;
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
    }

    @Override
    public void showMemberChangeInfo(RespChangeInfo changeInfo) {
        // Clearing first means a repeated result replaces the rows rather than stacking them. An
        // empty response leaves the list empty and still refreshes the adapter.
        data.clear();
        if (changeInfo.getData().size()>0){

            data.addAll(changeInfo.getData());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUpdeleteChangeInfo(RespChangeInfo changeInfo) {
        // Same replace-then-refresh rule as showMemberChangeInfo, for the code E result.
        data.clear();
        if (changeInfo.getData().size()>0){

            data.addAll(changeInfo.getData());
        }
        adapter.notifyDataSetChanged();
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
