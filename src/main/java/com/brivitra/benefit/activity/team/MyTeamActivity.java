/*
 * Shows a two-column grid of team members. initData reads an optional "userId" extra, registers a
 * TeamPresenter under teamActionCodeA, starts a load through loadTeam and binds HeadMyteamAdapter
 * to teamList. The presenter answers through showTeam, which refills that shared list. loadTeam
 * alone decides whose team to fetch, so the first load and both retry clicks ask for the same
 * user.
 */
package com.brivitra.benefit.activity.team;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivitra.benefit.adapter.HeadMyteamAdapter;
import com.brivitra.benefit.base.BaseRVActivity;
import com.brivitra.benefit.bean.team.RespTeam;
import com.brivitra.benefit.contract.team.TeamContract;
import com.brivitra.benefit.presenter.team.TeamPresenter;
import com.lansaza.rxhttp.utils.SPUtils;

import java.util.ArrayList;

@Route(path = "/benefit/myteam")
public class MyTeamActivity extends BaseRVActivity implements TeamContract.ITeamView {

    private HeadMyteamAdapter adapter;

    /**
     * A boxed value filled in initData; zero or less means no user was passed in.
     */
    private Long userId;
    /**
     * Passed by reference to the adapter, so it is changed in place in showTeam.
     */
    private ArrayList<RespTeam.DataBean> teamList = new ArrayList<>();

    @Override
    protected void initData(Bundle savedState) {
        super.initData(savedState);
        // A missing extra yields 0, which loadTeam treats as a request for the stored user.
        userId = getIntent().getLongExtra("userId", 0L);
        addPresenter(TeamContract.TeamAction.teamActionCodeA, new TeamPresenter(context, TeamContract.TeamAction.teamActionCodeA)).setView(TeamContract.TeamAction.teamActionCodeA, this);
        loadTeam();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new HeadMyteamAdapter(teamList);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void showTeam(RespTeam respTeam) {
        // The list is cleared before the null check; a null response notifies the adapter and
        // shows the empty layout.
        teamList.clear();
        if (respTeam.getData() != null) {
            teamList.addAll(respTeam.getData());
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
            statusLayoutManager.showEmptyLayout();
        }

    }


    private void loadTeam() {
        // Example: an extra of 42 loads user 42. A missing extra (0) falls back to the "userid"
        // value saved through SPUtils, which itself defaults to 0.
        if (userId > 0L) {
            getPresenter(TeamContract.TeamAction.teamActionCodeA, TeamPresenter.class).loadTeam(userId);
        } else {
            getPresenter(TeamContract.TeamAction.teamActionCodeA, TeamPresenter.class).loadTeam(SPUtils.get("userid", 0L));
        }
    }

    /**
     * A retry reloads the team of the "userId" extra passed at start, or the stored user's team.
     */
    @Override
    public void onEmptyChildClick(View view) {
        statusLayoutManager.showLoadingLayout();
        loadTeam();
    }

    /**
     * Same retry path as the empty case: show the loading layout, then request the team again.
     */
    @Override
    public void onErrorChildClick(View view) {
        statusLayoutManager.showLoadingLayout();
        loadTeam();
    }

    @Override
    public String getPageTitle() {
        return "我的团队";
    }

    @Override
    public void onCustomerChildClick(View view) {

    }
}
