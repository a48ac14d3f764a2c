// The goods of an order line as the mall writes them into goodsJson (CustomerOrderAdapter).
package com.brivitra.benefit.bean.customer;

public class RespOrderDetail {
    private String goodsName;
    /** Image paths, comma-separated. */
    private String goodsImages;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImages() {
        return goodsImages;
    }
}
