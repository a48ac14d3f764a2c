/*
 * Lists the users returned by LevelChangepPresenter's updelegate query and lets the current user
 * pick one to evaluate. initData registers the presenter under levelChangeActionCodeC, requests
 * the data and binds userList to a HigherLevelAdapter. showUpdelegate fills that list when the
 * response arrives. A tap opens EvaluatedActivity with the chosen record under user, unless its id
 * equals the stored userid, in which case a warning toast is shown.
 */
package com.brivitra.benefit.activity.oa;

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
import com.lansaza.rxhttp.utils.SPUtils;
import com.lansaza.rxhttp.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 评价上层列表
 */
@Route(path = "/benefit/evaluatedlist")
public class EvaluatedListActivity extends BaseRVActivity implements LevelChangeContract.IUpdelegateView {

    /**
     * The adapter holds this list by reference, so rows appear by mutating it and notifying the
     * adapter rather than by replacing it.
     */
    ArrayList<RespUpdelegate.DataBean> userList = new ArrayList<>();

    private HigherLevelAdapter levelAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void initData(Bundle params) {
        super.initData(params);
        addPresenter(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeC, new LevelChangepPresenter(this, LevelChangeContract.ILevelChangeAction.levelChangeActionCodeC)).attachView(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeC, this);
        getPresenter(LevelChangeContract.ILevelChangeAction.levelChangeActionCodeC, LevelChangepPresenter.class).loadUpdelegate();
        levelAdapter = new HigherLevelAdapter(userList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(levelAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter mAdapter, View view, int position) {
                // The signed-in id is read from SPUtils under the userid key with 0L as the
                // default. For example, a stored 42 blocks only the row whose userId is 42.
                if (userList.get(position).getUserId() != (long) SPUtils.get("userid", 0L)){
                    Intent intent = new Intent(EvaluatedListActivity.this,EvaluatedActivity.class);
                    // The row object goes in as a Serializable extra, which EvaluatedActivity
                    // reads back under the same user key.
                    intent.putExtra("user",userList.get(position));
                    startActivity(intent);
                }else{
                    ToastUtil.showWarning("自己不能评价自己");
                }
            }
        });
    }

    @Override
    public void showUpdelegate(RespUpdelegate respUpdelegate) {
        // Null or empty data leaves the list and adapter untouched. Otherwise rows are appended,
        // not replaced, so a second response adds to the first.
        if (respUpdelegate.getData() != null && respUpdelegate.getData().size() != 0){
            userList.addAll(respUpdelegate.getData());
            levelAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public String getPageTitle() {
        return "评价";
    }

    @Override
    public void onErrorChildClick(View view) {

    }

    @Override
    public void onCustomerChildClick(View child) {

    }

    @Override
    public void onEmptyChildClick(View view) {

    }

}
