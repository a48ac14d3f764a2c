/*
 * Shows consume-record rows over the list that DataServer.createStrings(6) builds. The row strings
 * are never read, and each bind only switches the holder's line view to a software layer.
 */
package com.brivitra.benefit.adapter.customer;

import android.view.View;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.showhow.DataServer;

public class ConsumeRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ConsumeRecordAdapter() {
        super(R.layout.item_consumerecord, DataServer.createStrings(6));
    }
    @Override
    protected void convert(BaseViewHolder helper, String string) {
        View v = helper.getView(R.id.line);
        v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
