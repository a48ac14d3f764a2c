/*
 * Inflates item_substitutepay for each string from DataServer.createStrings(1) and binds nothing,
 * so each row shows only what the layout itself holds.
 */
package com.brivitra.benefit.adapter;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.showhow.DataServer;

public class SubstitutePayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SubstitutePayAdapter() {
        super(R.layout.item_substitutepay, DataServer.createStrings(1));
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
    }
}
