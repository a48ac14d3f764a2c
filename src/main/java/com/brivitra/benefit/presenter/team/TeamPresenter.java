/*
 * Loads three things through TeamModel, which the constructor registers under typeId: a team
 * summary, a paged and filtered list of team users, and a team detail. Each load passes the team
 * id to the model and casts a successful bean to its response class. It then delivers the bean to
 * a different TeamContract view interface, each found by the same typeId. Errors end in empty
 * onError handlers, so the view receives no call.
 */
package com.brivitra.benefit.presenter.team;

import android.content.Context;

import com.brivitra.benefit.bean.team.RespTeam;
import com.brivitra.benefit.bean.team.RespTeamDetail;
import com.brivitra.benefit.bean.team.RespTeamUserInfo;
import com.brivitra.benefit.contract.team.TeamContract;
import com.brivitra.benefit.model.team.TeamModel;
import com.lansaza.mvp.presenter.BasePresenter;
import com.lansaza.rxhttp.observer.CommonObserver;

public class TeamPresenter extends BasePresenter {


    public TeamPresenter(Context context, int typeId) {
        super(context, typeId);
        setModel(typeId, new TeamModel());
    }

    public void loadTeam(long teamId) {
        getModel(typeId, TeamModel.class).fetchTeam(teamId, new CommonObserver() {
            @Override
            protected void onError(String errorMsg) {

            }

            @Override
            protected void onSuccess(Object bean) {
                notifyTeam((RespTeam) bean);
            }

            protected void notifyTeam(RespTeam bean) {
                getView(typeId, TeamContract.ITeamView.class).showTeam(bean);
            }
        });
    }

    /**
     * teamId, userName, pageIndex, pageSize and status are forwarded unchanged. Paging and the
     * status filter are interpreted only by the model.
     */
    public void loadTeamUsers(long teamId ,String userName,
                              int pageIndex , int pageSize , int status) {
        getModel(typeId, TeamModel.class).fetchTeamUserInfo(teamId ,userName,
                pageIndex, pageSize, status, new CommonObserver() {
                    @Override
                    protected void onSuccess(Object bean) {
                        notifyTeamUserInfo((RespTeamUserInfo) bean);
                    }

                    protected void notifyTeamUserInfo(RespTeamUserInfo bean) {
                        // The user-info response is delivered through ITeamListView.showTeamList,
                        // so the screen listing members must register that interface under typeId.
                        getView(typeId, TeamContract.ITeamListView.class).showTeamList(bean);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Takes the same kind of teamId as loadTeam, but uses a separate model call, response type
     * RespTeamDetail and view ITeamDetailView.
     */
    public void loadTeamDetail(long teamId) {
        getModel(typeId,TeamModel.class).fetchTeamDetail(teamId, new CommonObserver() {
            @Override
            protected void onSuccess(Object bean) {
                notifyTeamDetail((RespTeamDetail) bean);
            }

            protected void notifyTeamDetail(RespTeamDetail bean) {
                getView(typeId, TeamContract.ITeamDetailView.class).showTeamDetail(bean);
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

}
