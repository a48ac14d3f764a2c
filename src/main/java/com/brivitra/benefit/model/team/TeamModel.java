/*
 * Loads team data for a long user id from the union host: the team, a filtered list of team user
 * info, and the team detail. Each method sets the host, 10L timeouts and dynamic host mode on the
 * RxHttp instance, creates the Api service and calls one endpoint. It then hands the Observable
 * and the caller's Observer to the inherited subscribe.
 */
package com.brivitra.benefit.model.team;

import com.brivitra.benefit.api.Api;
import com.brivitra.benefit.bean.team.RespTeam;
import com.brivitra.benefit.bean.team.RespTeamDetail;
import com.brivitra.benefit.bean.team.RespTeamUserInfo;
import com.lansaza.mvp.model.BaseModel;
import com.lansaza.rxhttp.RxHttp;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class TeamModel extends BaseModel {

    /**
     * userId is passed as-is to getTeam; fetchTeamDetail uses the same long id for its endpoint.
     */
    public void fetchTeam(long userId, Observer<RespTeam> observer) {
        final Observable<RespTeam> observable = RxHttp.getInstance()
                .setHost("https://union.backend.example/app/union/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getTeam(userId);
        subscribe(observable, observer);
    }
    /**
     * The Api call takes its arguments in a different order: level and size first, then userId,
     * keyWord and type. For example, fetchTeamUserInfo(7L, "a", 2, 10, 1, obs) calls
     * getTeamUserInfo(2, 10, 7L, "a", 1).
     */
    public void fetchTeamUserInfo(long userId,String keyWord, int level, int size,int type, Observer<RespTeamUserInfo> observer) {
        final Observable<RespTeamUserInfo> observable = RxHttp.getInstance()
                .setHost("https://union.backend.example/app/union/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getTeamUserInfo(level,size,userId,keyWord,type);
        subscribe(observable, observer);
    }

    public void fetchTeamDetail(long userId, Observer<RespTeamDetail> observer) {
        final Observable<RespTeamDetail> observable = RxHttp.getInstance()
                .setHost("https://union.backend.example/app/union/")
                .setConnectionWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setReadTimeout(10L)
                .dynamicHost(true)
                .createService(Api.class)
                .getTeamDetail(userId);
        subscribe(observable, observer);
    }

}
