/*
 * Builds a fans-detail list in layout item_fansdetail over DataServer.createStrings(2), cast
 * unchecked to List<K>. convert binds nothing, so K values are never read.
 */
package com.brivitra.benefit.adapter.customer;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.showhow.DataServer;

import java.util.List;

public class FansDetailAdapter<K> extends BaseQuickAdapter<K, BaseViewHolder> {
    public FansDetailAdapter() {
        super(R.layout.item_fansdetail, (List<K>) DataServer.createStrings(2));
    }

    @Override
    protected void convert(BaseViewHolder helper, K s) {

    }
}
