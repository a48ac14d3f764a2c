/*
 * Supplies the inner rows for each PromotionRecordAdapter row, inflating
 * item_promotion_record_item for each entry of DataServer.createStrings(8) and binding no data.
 */
package com.brivitra.benefit.adapter;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.showhow.DataServer;

public class PromotionRecordItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PromotionRecordItemAdapter() {
        super(R.layout.item_promotion_record_item, DataServer.createStrings(8));
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
    }
}
