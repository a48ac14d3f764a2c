// Reply of v1.0/generalize/user/: one page of promoted users.
package com.brivitra.benefit.bean.promotion;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * Carries one page of promoted users: the response holds a DataBean with the item list and the
 * total page count, and each ItemsBean is one user. It has the same paged shape as the other list
 * replies, so paging code can stop at totalPage the same way. Every field has a getter only; unset
 * fields stay null or 0.
 */
public class RespGeneralizeUser extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ItemsBean> items;
        private int totalPage;

        public List<ItemsBean> getItems() {
            return items;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public static class ItemsBean {
            private String roleNumber;
            /**
             * A primitive long, so a missing id reads 0.
             */
            private long userId;
            private String headPortrait;
            private String nickName;
            private String name;
            private String remarkName;
            /**
             * A long rather than a Date, reading 0 when it is absent.
             */
            private long registerDate;
            private String levelName;

            public String getRoleNumber() {
                return roleNumber;
            }

            public long getUserId() {
                return userId;
            }

            public String getHeadPortrait() {
                return headPortrait;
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

            public long getRegisterDate() {
                return registerDate;
            }

            public String getLevelName() {
                return levelName;
            }
        }
    }
}
