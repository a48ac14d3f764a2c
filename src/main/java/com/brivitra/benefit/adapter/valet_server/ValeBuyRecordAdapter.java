/*
 * Multi-type adapter filled with the items returned by
 * ValeRegistrationRecordItems.createSampleItems, mapping TYPE_TITLE and TYPE_CONTENT to their two
 * layouts. Convert binds nothing, so each row shows only its layout's content.
 */
package com.brivitra.benefit.adapter.valet_server;

import com.design.library.BaseMultiItemQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.showhow.ValeRegistrationRecordItems;

public class ValeBuyRecordAdapter extends BaseMultiItemQuickAdapter<ValeRegistrationRecordItems, BaseViewHolder> {
    public ValeBuyRecordAdapter() {
        super( ValeRegistrationRecordItems.createSampleItems());

        addItemType(ValeRegistrationRecordItems.TYPE_TITLE, R.layout.item_valebuyrecord_type_1);
        addItemType(ValeRegistrationRecordItems.TYPE_CONTENT, R.layout.item_valebuyrecord_type_2);

    }

    @Override
    protected void convert(BaseViewHolder helper, ValeRegistrationRecordItems item) {
    }
}
