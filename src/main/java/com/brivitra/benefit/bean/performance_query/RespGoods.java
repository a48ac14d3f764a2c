// Reply of v1.0/achievementShow/getListByOrderId: the goods of an order.
package com.brivitra.benefit.bean.performance_query;

import com.lansaza.mvp.model.BaseResponse;
import java.util.List;

/**
 * data is a plain list of goods rows with no page count, and is null when not set.
 */
public class RespGoods extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private String orderId;
        /**
         * addtime is text, not a long.
         */
        private String addtime;
        /**
         * goodsPay is a String, while the three payment parts below are doubles, so adding
         * goodsPay to them needs parsing first.
         */
        private String goodsPay;
        private String goodsname;
        private int goodsnum;
        /**
         * tongbaoPay, cashPay and eduPay are doubles that read 0.0 when not set. goodsnum is an
         * int count.
         */
        private double tongbaoPay;
        private double cashPay;
        private double eduPay;

        public String getUrl() {
            return url;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getGoodsPay() {
            return goodsPay;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public int getGoodsnum() {
            return goodsnum;
        }

        public double getTongbaoPay() {
            return tongbaoPay;
        }

        public double getCashPay() {
            return cashPay;
        }

        public double getEduPay() {
            return eduPay;
        }
    }
}
