// Reply of v1.0/yylm_mycustomer/WorthUserInfo: one page of valuable customers.
package com.brivitra.benefit.bean.customer;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * Paged: totalPage plus the items of one page of valuable customers.
 */
public class RespVip extends BaseResponse {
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
         * One valuable customer: a long userId, three name fields, a phone, and yearly spending
         * figures.
         */
        public static class ItemsBean {
            private long userId;
            private String headPicture;
            private String nickName;
            private String name;
            private String remarkName;
            private String phone;
            private int nowYearConsumeTimes;
            /**
             * A primitive double, unlike the boxed Double in RespHistoryCustomer, so it reads 0.0
             * when the reply omits it and never needs a null check.
             */
            private double nowYearConsume;
            /**
             * times and count are ints beside nowYearConsumeTimes; all three read 0 when not set.
             */
            private int times;
            private int count;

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

            public int getNowYearConsumeTimes() {
                return nowYearConsumeTimes;
            }

            public double getNowYearConsume() {
                return nowYearConsume;
            }

            public int getTimes() {
                return times;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
