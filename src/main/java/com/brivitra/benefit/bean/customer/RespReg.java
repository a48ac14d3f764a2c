// Reply of v1.0/yylm_mycustomer/RegisterUserInfo: one page of registered members.
package com.brivitra.benefit.bean.customer;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * Paged: totalPage and the items of one page of registered members.
 */
public class RespReg extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Reads 0 when not set.
         */
        private int totalPage;
        private List<ItemsBean> items;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * One registered member, with a long userId and separate nickName, name and remarkName
         * strings.
         */
        public static class ItemsBean {
            private long userId;
            private String headPicture;
            private String nickName;
            private String name;
            private String remarkName;
            private String phone;
            /**
             * A long here, while the fan rows of RespFans keep registerDate as a String, so the
             * two need different formatting. It reads 0 when not set.
             */
            private long registerDate;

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

            public String getRemarkName() {
                return remarkName;
            }

            public String getPhone() {
                return phone;
            }

            public long getRegisterDate() {
                return registerDate;
            }
        }
    }
}
