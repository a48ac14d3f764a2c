// Reply of v1.0/registered/info: one page of valet registration records.
package com.brivitra.benefit.bean.valet_server;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * This has the same page shape as the team reply: getData is null until filled, and inside it
 * totalPage defaults to 0 and items to null.
 */
public class RespRegRecord extends BaseResponse {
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

        public static class ItemsBean {
            private long userId;
            /**
             * The date is held as a raw long with no unit or time zone applied here, so callers
             * convert it before showing it.
             */
            private long registerDate;
            private String nickName;
            private String name;
            private String remarkName;
            /**
             * This is a free String that is not checked against any set of values here.
             */
            private String registeredType;

            public long getUserId() {
                return userId;
            }

            public long getRegisterDate() {
                return registerDate;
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

            public String getRegisteredType() {
                return registeredType;
            }
        }
    }
}
