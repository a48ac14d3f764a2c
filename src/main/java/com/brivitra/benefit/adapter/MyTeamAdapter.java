/*
 * Shows item_myteam rows for the strings from DataServer.createStrings(1); convert binds nothing,
 * so each row keeps its inflated content.
 */
package com.brivitra.benefit.adapter;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.showhow.DataServer;

public class MyTeamAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyTeamAdapter() {
        super(R.layout.item_myteam, DataServer.createStrings(1));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
