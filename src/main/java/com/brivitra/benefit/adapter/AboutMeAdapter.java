/*
 * Binds QualifiedItems rows in a multi-type list where TYPE_2 and TYPE_3 each map to their own
 * layout, and both show the item's name as the left text of the tv_title SuperTextView.
 */
package com.brivitra.benefit.adapter;

import com.design.library.BaseMultiItemQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.QualifiedItems;
import com.lansaza.view.common.SuperTextView;

import java.util.List;

/**
 * 资格审查 适配器
 */
public class AboutMeAdapter extends BaseMultiItemQuickAdapter<QualifiedItems, BaseViewHolder> {


    public AboutMeAdapter(List<QualifiedItems> data) {
        super(data);

        // Both registered layouts must contain a SuperTextView with id tv_title, because convert
        // looks it up before checking the view type; other view types reach the default branch and
        // leave the text as it was.
        addItemType(QualifiedItems.TYPE_2, R.layout.item_benefit_type1);
        addItemType(QualifiedItems.TYPE_3, R.layout.item_benefit_type2);
    }

    @Override
    protected void convert(BaseViewHolder helper, QualifiedItems item) {
        SuperTextView tvTitle = helper.getView(R.id.tv_title);

        switch (helper.getItemViewType()) {
            case QualifiedItems.TYPE_2:
                tvTitle.setLeftString(item.name);
            case QualifiedItems.TYPE_3:
                tvTitle.setLeftString(item.name);
                break;
            default:
                break;
        }
    }
}
