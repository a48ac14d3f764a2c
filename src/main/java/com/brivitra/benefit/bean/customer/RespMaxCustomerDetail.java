// Reply of v1.0/yylm_mycustomer/OneBigCustomerUserInfo: one big customer.
package com.brivitra.benefit.bean.customer;

import com.lansaza.mvp.model.BaseResponse;

public class RespMaxCustomerDetail extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Detail of one big customer: company, phone and userName as strings, each null when not set.
     * It holds no id and no amounts.
     */
    public static class DataBean {
        private String company;
        private String phone;
        private String userName;

        public String getCompany() {
            return company;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserName() {
            return userName;
        }
    }
}
