/*
 * Binds ItemBean rows whose LINE or NO_LINE type picks one of two layouts. Both layouts show the
 * item's name and icon on the left of the tv_title SuperTextView, so the type only changes which
 * layout is used.
 */
package com.brivitra.benefit.adapter;

import com.design.library.BaseMultiItemQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.ItemBean;
import com.lansaza.view.common.SuperTextView;

import java.util.List;

/**
 * 权益Tab页面 item
 */
public class BenefitFooterAdapter extends BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder> {

    public BenefitFooterAdapter(List<ItemBean> data) {
        super(data);
        addItemType(ItemBean.LINE, R.layout.item_benefit_type1);
        addItemType(ItemBean.NO_LINE, R.layout.item_benefit_type2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        SuperTextView tvTitle = helper.getView(R.id.tv_title);


        tvTitle.setLeftString(item.name);
        tvTitle.setLeftIcon(item.icon);
    }
}
