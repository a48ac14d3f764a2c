/*
 * Requests friend lists, friend counts and remark updates through a FriendsModel stored under
 * typeId, and passes each result to a FriendsContract view. Each method looks up the model, starts
 * the call with a CommonObserver and, on success, casts the payload to the expected type before
 * calling the view fetched under the same typeId. Every onError in this class shows the error text
 * as a toast, so the user sees the failure, but no view method runs.
 */
package com.brivitra.benefit.presenter.friends;

import android.content.Context;

import com.brivitra.benefit.bean.friends.RespFriends;
import com.brivitra.benefit.bean.friends.RespFriendsums;
import com.brivitra.benefit.contract.friends.FriendsContract;
import com.brivitra.benefit.model.friends.FriendsModel;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.mvp.presenter.BasePresenter;
import com.lansaza.rxhttp.observer.CommonObserver;
import com.lansaza.rxhttp.utils.ToastUtil;

import okhttp3.RequestBody;

public class FriendsPresenter extends BasePresenter {

    public FriendsPresenter(Context context, int typeId) {
        super(context, typeId);
        // Must run before any load or update call, because those look up the model by this same
        // typeId.
        setModel(typeId, new FriendsModel());
    }

    /**
     * getFriendType, the paging values and orderfield are forwarded unchanged.
     */
    public void loadFriends(int getFriendType, int pageindex, int pageSize, String orderfield){
        getModel(typeId,FriendsModel.class).fetchFriends(getFriendType, pageindex, pageSize, orderfield, new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                handleFriends((RespFriends) respData);
            }

            @Override
            protected void onError(String errMsg) {
                // Errors go to a toast rather than to the view, so IFriendsView keeps whatever it
                // last showed.
                ToastUtil.showToast(errMsg);
            }

            protected void handleFriends(RespFriends data){
                getView(typeId, FriendsContract.IFriendsView.class)
                        .showFriends(data);
            }
        });
    }

    /**
     * flag is the only input for the count request, and the result goes to
     * IFriendNumView.showFriendNums.
     */
    public void loadFriendSums(int flag){
        getModel(typeId,FriendsModel.class).fetchFriendSums(flag, new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                handleFriendSums((RespFriendsums) respData);
            }

            @Override
            protected void onError(String errMsg) {
                ToastUtil.showToast(errMsg);
            }

            protected void handleFriendSums(RespFriendsums data){
                getView(typeId, FriendsContract.IFriendNumView.class)
                        .showFriendNums(data);
            }
        });
    }

    /**
     * The caller builds the OkHttp RequestBody, so this method neither reads nor checks the remark
     * fields it carries.
     */
    public void updateFriendRemark(RequestBody body){
        getModel(typeId,FriendsModel.class).submitFriends(body, new CommonObserver() {
            @Override
            protected void onSuccess(Object respData) {
                // The update yields a plain BaseResponse, which is passed whole to the remark view
                // to interpret.
                handleRemarkResult((BaseResponse) respData);
            }

            @Override
            protected void onError(String errMsg) {
                ToastUtil.showToast(errMsg);
            }

            protected void handleRemarkResult(BaseResponse data){
                getView(typeId, FriendsContract.IFriendRemarkView.class)
                        .showRemarkResult(data);
            }
        });
    }
}
