/*
 * Fills a follow-up list with layout item_customer_type1 over DataServer.createStrings(10).
 * convert ignores the string, so each row stays as the layout inflates it.
 */
package com.brivitra.benefit.adapter.customer;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.showhow.DataServer;

public class CustomerFollowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CustomerFollowAdapter() {

        super(R.layout.item_customer_type1, DataServer.createStrings(10));
    }

    @Override
    protected void convert(BaseViewHolder helper, String string) {

    }
}
