/*
 * Pairs three friend action codes, 1030 to 1032, with three views. Two of the views take specific
 * beans, and the remark view takes a plain BaseResponse.
 */
package com.brivitra.benefit.contract.friends;

import com.brivitra.benefit.bean.friends.RespFriends;
import com.brivitra.benefit.bean.friends.RespFriendsums;
import com.lansaza.mvp.model.BaseResponse;
import com.lansaza.mvp.view.BaseView;

/**
 * <p>描述：好友模块接口</p>
 */

public interface FriendsContract {
    interface FriendsAction {
        /**
         * 好友数与粉丝
         */
        int ACTION_FRIEND_NUMS = 1030;

        /**
         * 朋友列表
         */
        int ACTION_FRIENDS = 1031;
        /**
         * 朋友添加备注
         */
        int ACTION_FRIEND_REMARK=1032;
    }

    /**
     * 好友等数量视图
     */
    interface IFriendNumView extends BaseView {
        void showFriendNums(RespFriendsums friendsums);
    }

    /**
     * 好友列表
     */
    interface IFriendsView extends BaseView {
        void showFriends(RespFriends friendList);
    }

    /**
     * 朋友添加备注
     */
    interface IFriendRemarkView extends BaseView{
        /**
         * Takes BaseResponse rather than a subclass, so implementations see only what the base
         * type exposes about the remark result.
         */
        void showRemarkResult(BaseResponse response);
    }
}
