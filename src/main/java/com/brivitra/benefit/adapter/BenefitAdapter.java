/*
 * Grid of header entries from BenefitHeadItem.getBenefitItem(), loaded once in the constructor,
 * each shown as a title and an icon resource in item_benefit_head.
 */
package com.brivitra.benefit.adapter;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.BenefitHeadItem;

public class BenefitAdapter extends BaseQuickAdapter<BenefitHeadItem, BaseViewHolder> {

    public BenefitAdapter() {
        super(R.layout.item_benefit_head, BenefitHeadItem.getBenefitItem());
    }

    @Override
    protected void convert(BaseViewHolder helper, BenefitHeadItem item) {
        helper.setText(R.id.name, item.title);
        helper.setImageResource(R.id.icon, item.iCon);
    }
}
