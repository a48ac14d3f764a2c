// Reply of v1.0/share_details/perfectInfo: what an upgrade to a tier would add.
package com.brivitra.benefit.bean.home;

import com.lansaza.mvp.model.BaseResponse;

public class RespPerfectInfo extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * customers and delegates are int counts that read 0 when not set. superior is a String that
     * stays null when the reply omits it.
     */
    public static class DataBean {
        private int customers;
        private int delegates;
        private String superior;

        public int getCustomers() {
            return customers;
        }

        public int getDelegates() {
            return delegates;
        }

        public String getSuperior() {
            return superior;
        }
    }
}
