/*
 * Fills item_footer_group rows from the list that DataServer.createStrings(10) builds; convert
 * binds nothing, so each row shows the layout as inflated.
 */
package com.brivitra.benefit.adapter.group;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.showhow.DataServer;

public class FooterGroupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FooterGroupAdapter() {
        super(R.layout.item_footer_group, DataServer.createStrings(10));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
