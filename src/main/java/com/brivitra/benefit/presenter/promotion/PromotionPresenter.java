/*
 * Loads promotion data through PromotionModel and passes each response to its own view contract
 * from PromotionContract. The data covers the main summary, the right-hand money and people
 * figures, user and list pages, ranking, results and people count, plus a role switch. Each public
 * method fetches the model stored under typeId and passes it the arguments together with an
 * anonymous CommonObserver. On success, a helper on that observer calls getView with the contract
 * specific to that method. Each onError body is empty, so a failed request produces no view call
 * and no message. The presenter keeps no state of its own between calls, apart from what the base
 * class holds for typeId.
 */
package com.brivitra.benefit.presenter.promotion;

import android.content.Context;

import com.brivitra.benefit.bean.RespChangeRole;
import com.brivitra.benefit.bean.home.RespResult;
import com.brivitra.benefit.bean.promotion.RespGeneralize;
import com.brivitra.benefit.bean.promotion.RespGeneralizeList;
import com.brivitra.benefit.bean.promotion.RespGeneralizeMoney;
import com.brivitra.benefit.bean.promotion.RespGeneralizePeople;
import com.brivitra.benefit.bean.promotion.RespGeneralizeUser;
import com.brivitra.benefit.bean.promotion.RespPeopleCount;
import com.brivitra.benefit.bean.promotion.RespRank;
import com.brivitra.benefit.contract.promotion.PromotionContract;
import com.brivitra.benefit.model.promotion.PromotionModel;
import com.lansaza.mvp.presenter.BasePresenter;
import com.lansaza.rxhttp.observer.CommonObserver;

public class PromotionPresenter extends BasePresenter {

    public PromotionPresenter(Context context, int typeId) {
        super(context, typeId);
        // The model is stored under typeId once, and all nine load methods retrieve it with
        // getModel(typeId, PromotionModel.class).
        setModel(typeId, new PromotionModel());
    }

    /**
     * 首页
     */
    public void loadGeneralize() {
        // Takes no arguments. The response goes to IGeneralizeView.showGeneralize.
        getModel(typeId, PromotionModel.class).fetchGeneralize(new CommonObserver<RespGeneralize>() {
            @Override
            protected void onSuccess(RespGeneralize resp) {
                handleGeneralize(resp);
            }

            @Override
            protected void onError(String errorMsg) {

            }

            protected void handleGeneralize(RespGeneralize resp) {
                getView(typeId, PromotionContract.IGeneralizeView.class).showGeneralize(resp);
            }

        });
    }

    /**
     * 首页右边钱景显示
     */
    public void loadGeneralizeMoney() {
        // Nothing in this presenter sequences the money and people requests. Each call delivers
        // independently to its own contract, so results can reach the view in either order.
        getModel(typeId, PromotionModel.class).fetchGeneralizeMoney(new CommonObserver<RespGeneralizeMoney>() {
            @Override
            protected void onSuccess(RespGeneralizeMoney resp) {
                handleGeneralizeMoney(resp);
            }

            @Override
            protected void onError(String errorMsg) {

            }

            protected void handleGeneralizeMoney(RespGeneralizeMoney result) {
                getView(typeId, PromotionContract.IGeneralizeMoneyView.class).showGeneralizeMoney(result);
            }
        });
    }

    /**
     * 首页右边人数显示
     */
    public void loadGeneralizePeople() {
        // People figures go to IGeneralizePeopleView. This is a separate request and contract from
        // loadPeopleCount further down.
        getModel(typeId, PromotionModel.class).fetchGeneralizePeople(new CommonObserver<RespGeneralizePeople>() {
            @Override
            protected void onSuccess(RespGeneralizePeople resp) {
                handleGeneralizePeople(resp);
            }

            @Override
            protected void onError(String errorMsg) {

            }

            protected void handleGeneralizePeople(RespGeneralizePeople result) {
                getView(typeId, PromotionContract.IGeneralizePeopleView.class).showGeneralizePeople(result);
            }
        });
    }

    /**
     * 首页用户
     */
    public void loadGeneralizeUser(int role, int page, int pageSize, String searchMobile) {
        // role, page, pageSize and searchMobile are forwarded as given. A null or empty
        // searchMobile is not filtered here, so its meaning is decided by the model.
        getModel(typeId, PromotionModel.class).fetchGeneralizeUser(role, page, pageSize, searchMobile, new CommonObserver<RespGeneralizeUser>() {
            @Override
            protected void onSuccess(RespGeneralizeUser resp) {
                handleGeneralizeUser(resp);
            }

            @Override
            protected void onError(String errorMsg) {

            }

            protected void handleGeneralizeUser(RespGeneralizeUser result) {
                getView(typeId, PromotionContract.IGeneralizeUserView.class).showGeneralizeUser(result);
            }
        });
    }

    /**
     * 首页列表
     */
    public void loadGeneralizeList(int role, int page, int pageSize) {
        // Takes the same arguments as loadGeneralizeUser except searchMobile. The response goes to
        // IGeneralizeListView rather than IGeneralizeUserView.
        getModel(typeId, PromotionModel.class).fetchGeneralizeList(role, page, pageSize, new CommonObserver<RespGeneralizeList>() {
            @Override
            protected void onSuccess(RespGeneralizeList resp) {
                handleGeneralizeList(resp);
            }

            @Override
            protected void onError(String errorMsg) {

            }

            protected void handleGeneralizeList(RespGeneralizeList result) {
                getView(typeId, PromotionContract.IGeneralizeListView.class).showGeneralizeList(result);
            }
        });
    }

    /**
     * 排名
     */
    public void loadRank() {
        // Takes no arguments. The response type is RespRank.
        getModel(typeId, PromotionModel.class).fetchRank(new CommonObserver<RespRank>() {
            @Override
            protected void onSuccess(RespRank resp) {
                handleRank(resp);
            }

            @Override
            protected void onError(String errorMsg) {

            }

            // The view method here is showRanking, while the loader and helper use "Rank". A
            // search by one name will not find the other.
            protected void handleRank(RespRank result) {
                getView(typeId, PromotionContract.IRankingView.class).showRanking(result);
            }
        });
    }

    /**
     * 首页结果界面数据显示
     */
    public void loadGeneralizeResult() {
        // The model method is fetchResult rather than a Generalize-named call. Its RespResult type
        // comes from the home bean package, and the response goes to
        // IGeneralizeResult.showGeneralizeResult.
        getModel(typeId, PromotionModel.class).fetchResult(new CommonObserver<RespResult>() {
            @Override
            protected void onSuccess(RespResult resp) {
                handleResult(resp);
            }

            @Override
            protected void onError(String errorMsg) {

            }

            protected void handleResult(RespResult result) {
                getView(typeId, PromotionContract.IGeneralizeResult.class).showGeneralizeResult(result);
            }
        });
    }

    /**
     * 获取人数
     */
    public void loadPeopleCount() {
        // Uses its own model call, response type and contract (IPeopleCount), all distinct from
        // the loadGeneralizePeople path.
        getModel(typeId, PromotionModel.class).fetchPeopleCount(new CommonObserver<RespPeopleCount>() {
            @Override
            protected void onSuccess(RespPeopleCount resp) {
                handlePeopleCount(resp);
            }

            @Override
            protected void onError(String errorMsg) {

            }

            protected void handlePeopleCount(RespPeopleCount result) {
                getView(typeId, PromotionContract.IPeopleCount.class).showPeopleCount(result);
            }
        });
    }

    /**
     * 切换身份
     */
    public void loadChangeRole(String id,int role) {
        // id and role are forwarded unchanged. This presenter records nothing about the new role,
        // so later loads use whatever role their callers pass.
        getModel(typeId, PromotionModel.class).fetchChangeRole(id,role, new CommonObserver<RespChangeRole>() {
            @Override
            protected void onSuccess(RespChangeRole resp) {
                handleChangeRole(resp);
            }

            // On failure, IChangeRole receives no call, so a screen waiting for showChangeRole
            // gets no callback.
            @Override
            protected void onError(String errorMsg) {

            }

            protected void handleChangeRole(RespChangeRole result) {
                getView(typeId, PromotionContract.IChangeRole.class).showChangeRole(result);
            }
        });
    }

}
