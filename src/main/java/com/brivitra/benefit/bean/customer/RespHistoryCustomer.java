// Reply of v1.0/yylm_mycustomer/MyCustomerChangeInfo: one page of customer changes.
package com.brivitra.benefit.bean.customer;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * Paged like the other customer lists: totalPage plus the items of one page.
 */
public class RespHistoryCustomer extends BaseResponse {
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
         * One changed customer, keyed by the long userId. nickName, name and remarkName are
         * separate fields, each null when not set.
         */
        public static class ItemsBean {
            private long userId;
            private String headPicture;
            private String nickName;
            private String name;
            private String remarkName;
            private int nowYearConsumeTimes;
            /**
             * A boxed Double, unlike the primitive double in RespVip. It is null when the reply
             * omits it, and unboxing it into a double without a check throws NullPointerException.
             */
            private Double nowYearConsume;
            /**
             * A long, not text; this class does not fix its unit.
             */
            private long date;
            /**
             * times and count are plain ints that read 0 when not set.
             */
            private int times;
            private int count;
            private String phone;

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

            public int getNowYearConsumeTimes() {
                return nowYearConsumeTimes;
            }

            public Double getNowYearConsume() {
                return nowYearConsume;
            }

            public long getDate() {
                return date;
            }

            public int getTimes() {
                return times;
            }

            public int getCount() {
                return count;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
