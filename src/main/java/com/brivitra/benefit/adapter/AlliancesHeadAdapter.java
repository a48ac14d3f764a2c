/*
 * Fixed list of header entries taken from BenefitHeadItem.getTongbaoItem() when the adapter is
 * built, each bound as a title and an icon.
 */
package com.brivitra.benefit.adapter;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.BenefitHeadItem;

public class AlliancesHeadAdapter extends BaseQuickAdapter<BenefitHeadItem, BaseViewHolder> {

    public AlliancesHeadAdapter() {
        super(R.layout.item_benefit_head, BenefitHeadItem.getTongbaoItem());
    }

    @Override
    protected void convert(BaseViewHolder helper, BenefitHeadItem item) {
        // iCon is passed to setImageResource, so it must be a drawable resource id.
        helper.setText(R.id.name, item.title);
        helper.setImageResource(R.id.icon, item.iCon);
    }
}
