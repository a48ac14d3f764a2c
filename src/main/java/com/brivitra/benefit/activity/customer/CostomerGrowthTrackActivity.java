/*
 * Shows a customer's level-change history as a list. initView reads an optional user id extra,
 * registers and attaches a level-change presenter under one action code, and asks it to load. The
 * presenter answers through showLevelChange, which refills the list the adapter was given and
 * refreshes it. back is a view click callback that defers to back navigation.
 */
package com.brivitra.benefit.activity.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.R;
import com.brivitra.benefit.R2;
import com.brivitra.benefit.adapter.customer.CostomerGrowthTrackAdapter;
import com.brivitra.benefit.bean.qualified.RespLevelChange;
import com.brivitra.benefit.contract.qualified.LevelChangeContract;
import com.brivitra.benefit.presenter.qualified.LevelChangepPresenter;
import com.lansaza.mvp.activity.BaseActivity;

import java.util.ArrayList;

@Route(path = "/benefit/costomergrowthtrack")
public class CostomerGrowthTrackActivity extends BaseActivity implements LevelChangeContract.ILevelChangeView {

    @BindView(R2.id.recycler)
    RecyclerView recyclerView;
    private CostomerGrowthTrackAdapter adapter;
    private String userId;
    /**
     * Created at declaration and given to the adapter, then refilled in place by showLevelChange
     * instead of being replaced.
     */
    ArrayList<RespLevelChange.DataBean> levelChanges = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_costomergrowthtrack;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userId=getIntent().getStringExtra("userId");
        // The presenter is registered, attached and later fetched under the same action code, so
        // each lookup must use that code.
        addPresenter(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeA, new LevelChangepPresenter(this, LevelChangeContract.ILevelChangeAction.levelChangeActionCodeA)).attachView(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeA, this);
        // A missing or empty extra is sent as null, so an absent key and "" load the same way.
        if(!TextUtils.isEmpty(userId)){
            getPresenter(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeA, LevelChangepPresenter.class).loadLevelChange(userId);
        }else {
            getPresenter(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeA, LevelChangepPresenter.class).loadLevelChange(null);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CostomerGrowthTrackAdapter(levelChanges);
        recyclerView.setAdapter(adapter);
    }

    public void back(View view){
        onBackPressed();
    }

    @Override
    public void showLevelChange(RespLevelChange respLevelChange) {
        // Cleared first so that rows from an earlier load are not kept when the new data is
        // appended.
        levelChanges.clear();
        if(respLevelChange.getData()==null||respLevelChange.getData().size()==0){

            return;
        }
        levelChanges.addAll(respLevelChange.getData());
        adapter.notifyDataSetChanged();
    }
}
