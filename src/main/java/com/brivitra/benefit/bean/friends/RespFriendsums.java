// Reply of v1.0/yylm_myfriends/MyFrindsNum: friend counts by kind.
package com.brivitra.benefit.bean.friends;

import com.lansaza.mvp.model.BaseResponse;

public class RespFriendsums extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Two counts, delegate and member, as ints that read 0 when not set. getData is null if the
     * reply lacked data.
     */
    public static class DataBean {
        private int delegate;
        private int member;

        public int getDelegate() {
            return delegate;
        }

        public int getMember() {
            return member;
        }
    }
}
