/*
 * Lists the strings that DataServer.createStrings(5) builds on item_exercise rows; convert is
 * empty, so each row shows the inflated layout unchanged.
 */
package com.brivitra.benefit.adapter.oa;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.showhow.DataServer;

public class ExerciseMsgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExerciseMsgAdapter() {
        super(R.layout.item_exercise, DataServer.createStrings(5));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }
}
