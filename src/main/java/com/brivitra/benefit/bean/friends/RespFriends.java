// Reply of v1.0/yylm_myfriends/MyFrinds: one page of friends.
package com.brivitra.benefit.bean.friends;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * Paged: totalPage plus one page of friends. data is null when not set.
 */
public class RespFriends extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int totalPage;
        private List<ItemsBean> items;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * One friend, keyed by the long userId. Besides phone it holds nickName, name and
         * remarkName as separate strings.
         */
        public static class ItemsBean {
            private String phone;
            private String remarkName;
            private long userId;
            private String headPicture;
            private String nickName;
            private String name;

            public String getPhone() {
                return phone;
            }

            public String getRemarkName() {
                return remarkName;
            }

            /**
             * The only setter in these types, so a loaded item's remark name can be replaced in
             * place without fetching the page again. The other fields keep what was read.
             */
            public void setRemarkName(String remarkName) {
                this.remarkName = remarkName;
            }

            public long getUserId() {
                return userId;
            }

            public String getHeadPicture() {
                return headPicture;
            }

            public String getNickName() {
                return nickName;
            }

            public String getName() {
                return name;
            }
        }
    }
}
