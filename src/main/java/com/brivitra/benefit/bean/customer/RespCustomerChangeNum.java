// Reply of v1.0/yylm_mycustomer/MyCustomerChangeNum: current and past customer counts.
package com.brivitra.benefit.bean.customer;

import com.lansaza.mvp.model.BaseResponse;

/**
 * getData returns null when the reply carried no data. Inside it, now and history are ints that
 * read 0 when not set, the same as a real count of zero.
 */
public class RespCustomerChangeNum extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int now;
        private int history;

        public int getNow() {
            return now;
        }

        public int getHistory() {
            return history;
        }
    }
}
