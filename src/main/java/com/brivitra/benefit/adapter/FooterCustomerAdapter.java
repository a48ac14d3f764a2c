/*
 * Shows ten placeholder strings from DataServer.createStrings(10) in item_footercustomer rows;
 * convert binds nothing, so each row shows only what its layout contains.
 */
package com.brivitra.benefit.adapter;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.showhow.DataServer;

public class FooterCustomerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FooterCustomerAdapter() {
        super(R.layout.item_footercustomer, DataServer.createStrings(10));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
