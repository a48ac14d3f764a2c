/*
 * Fills item_teamperformance rows from the list that DataServer.createStrings(3) builds; convert
 * is empty, so each row keeps the inflated layout with no item data.
 */
package com.brivitra.benefit.adapter.performance_query;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.showhow.DataServer;

public class PerformanceTeamAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PerformanceTeamAdapter() {
        super(R.layout.item_teamperformance, DataServer.createStrings(3));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
