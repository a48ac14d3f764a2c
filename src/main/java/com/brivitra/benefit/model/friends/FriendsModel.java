/*
 * Sends the friend list, friend count and member remark requests through the same RxHttp setup as
 * the other models. Each result or error reaches the caller's Observer through the inherited
 * subscribe.
 */
package com.brivitra.benefit.model.friends;

import com.brivitra.benefit.api.Api;
import com.brivitra.benefit.bean.friends.RespFriends;
import com.brivitra.benefit.bean.friends.RespFriendsums;
import com.lansaza.mvp.model.BaseModel;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.rxhttp.RxHttp;

import io.reactivex.Observer;

import okhttp3.RequestBody;

public class FriendsModel extends BaseModel {

   public void fetchFriends(int orderType,int page,int limit,String name,final Observer<RespFriends> observer) {
        // Arguments are forwarded in the order received: orderType, page, limit, name.
        subscribe(RxHttp.getInstance()
               .baseUrl("https://api.example/service/")
               .connectTimeout(10L)
               .readTimeout(10L)
               .writeTimeout(10L)
               .enableLog(true)
               .create(Api.class)
               .getFriends(orderType,page,limit,name), observer);
    }

    public void fetchFriendSums(int url,final Observer<RespFriendsums> observer) {
        // The int parameter is forwarded unchanged to getFriendsNum.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .getFriendsNum(url), observer);
    }


    public void submitFriends(RequestBody body, final Observer<BaseResponse> observer) {
        // The caller builds the RequestBody. This method only posts it to postMemberRemark and
        // reports back a plain BaseResponse rather than a typed bean.
        subscribe(RxHttp.getInstance()
                .baseUrl("https://api.example/service/")
                .connectTimeout(10L)
                .readTimeout(10L)
                .writeTimeout(10L)
                .enableLog(true)
                .create(Api.class)
                .postMemberRemark(body), observer);
    }
}
