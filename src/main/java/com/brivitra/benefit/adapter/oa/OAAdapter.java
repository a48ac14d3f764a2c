/*
 * Shows the fixed entry list from QualifiedItems.getOAlist, giving each of three item types its
 * own layout; every layout must hold a SuperTextView with id tv_title, which receives the item's
 * name.
 */
package com.brivitra.benefit.adapter.oa;

import com.design.library.BaseMultiItemQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.QualifiedItems;
import com.lansaza.view.common.SuperTextView;

public class OAAdapter extends BaseMultiItemQuickAdapter<QualifiedItems, BaseViewHolder> {
    public OAAdapter() {
        super(QualifiedItems.getOAlist());
        addItemType(QualifiedItems.TYPE_2, R.layout.item_benefit_type1);
        addItemType(QualifiedItems.TYPE_1, R.layout.item_benefit_type);
        addItemType(QualifiedItems.TYPE_3, R.layout.item_benefit_type2);
    }


    @Override
    protected void convert(BaseViewHolder helper, QualifiedItems item) {
        SuperTextView tv_title = helper.getView(R.id.tv_title);
        switch (helper.getItemViewType()) {
            // Through fall-through, all three listed types end with the name as left text; only
            // TYPE_1 also gets a left icon, and the repeated setLeftString calls set the same
            // value again.
            case QualifiedItems.TYPE_1:
                tv_title.setLeftString(item.name);
                tv_title.setLeftIcon(item.icon);
                // falls through
            case QualifiedItems.TYPE_2:
                tv_title.setLeftString(item.name);
                // falls through
            case QualifiedItems.TYPE_3:
                tv_title.setLeftString(item.name);
                break;
            default:
                break;
        }
    }
}
