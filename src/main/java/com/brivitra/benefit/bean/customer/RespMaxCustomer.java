// Reply of v1.0/yylm_mycustomer/BigCustomerUserInfo: one page of big customers.
package com.brivitra.benefit.bean.customer;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * Paged: totalPage and the items of one page. data is null when not set.
 */
public class RespMaxCustomer extends BaseResponse {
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
         * One big customer, keyed by the long userId, with organization, contact name and phone as
         * text.
         */
        public static class ItemsBean {
            private long userId;
            private String organizationName;
            private String name;
            private String phone;
            /**
             * The yearly recharge amount is a String, not a number, so any sum or comparison needs
             * parsing first. lastRechargeDate is text as well.
             */
            private String nowYearRecharge;
            /**
             * The only numeric figure besides userId; it reads 0 when not set.
             */
            private int nowYearRechargeTimes;
            private String lastRechargeDate;

            public long getUserId() {
                return userId;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getNowYearRecharge() {
                return nowYearRecharge;
            }

            public int getNowYearRechargeTimes() {
                return nowYearRechargeTimes;
            }

            public String getLastRechargeDate() {
                return lastRechargeDate;
            }
        }
    }
}
