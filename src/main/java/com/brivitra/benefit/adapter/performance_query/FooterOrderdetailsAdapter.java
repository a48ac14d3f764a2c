/*
 * Fills item_performanceuser rows from the list that DataServer.createStrings(2) builds; convert
 * binds nothing, so the rows show the layout exactly as inflated.
 */
package com.brivitra.benefit.adapter.performance_query;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.showhow.DataServer;

public class FooterOrderdetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FooterOrderdetailsAdapter() {
        super(R.layout.item_performanceuser, DataServer.createStrings(2));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
