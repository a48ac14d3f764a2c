// Reply of v1.0/generalize/money: the promotion reward total.
package com.brivitra.benefit.bean.promotion;

import com.lansaza.mvp.model.BaseResponse;

/**
 * Wraps a single reward total: the response holds a DataBean, and that DataBean holds one double
 * that reads 0.0 when it is absent.
 */
public class RespGeneralize extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double generalizeMoney;

        public double getGeneralizeMoney() {
            return generalizeMoney;
        }
    }
}
