/*
 * Shows item_message rows for the strings from DataServer.createStrings(1); convert binds nothing,
 * so each row shows the layout as inflated.
 */
package com.brivitra.benefit.adapter;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.showhow.DataServer;

public class MessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MessageAdapter() {
        super(R.layout.item_message, DataServer.createStrings(1));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
