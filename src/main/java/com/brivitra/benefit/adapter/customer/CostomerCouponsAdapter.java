/*
 * Lists coupon rows in layout item_costomercoupons over the list that DataServer.createStrings(5)
 * returns. convert sets nothing, so every row shows the layout exactly as inflated.
 */
package com.brivitra.benefit.adapter.customer;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.showhow.DataServer;

public class CostomerCouponsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CostomerCouponsAdapter() {
        super(R.layout.item_costomercoupons, DataServer.createStrings(5));
    }
    @Override
    protected void convert(BaseViewHolder helper, String string) {
    }
}
