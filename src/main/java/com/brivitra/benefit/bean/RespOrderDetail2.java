// Holder of the goods entry type that profit statements list (RespStatements.getGoodsInfo()).
package com.brivitra.benefit.bean;

public class RespOrderDetail2 {

    public static class DataBean {

        public static class GoodsInfoBean {
            private String goodsNumber;
            private String goodsId;

            public String getGoodsNumber() {
                return goodsNumber;
            }

            public String getGoodsId() {
                return goodsId;
            }
        }
    }
}
