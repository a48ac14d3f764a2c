/*
 * Shows the list from QualifiedItems.getQualifiedlist(), choosing one of three layouts by item
 * type and setting the title on a SuperTextView in each.
 */
package com.brivitra.benefit.adapter;

import com.design.library.BaseMultiItemQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.QualifiedItems;
import com.lansaza.view.common.SuperTextView;

public class QualifiedAdapter extends BaseMultiItemQuickAdapter<QualifiedItems, BaseViewHolder> {
    public QualifiedAdapter() {
        // Each addItemType call maps a QualifiedItems type constant to the layout inflated for
        // items of that type.
        super(QualifiedItems.getQualifiedlist());
        addItemType(QualifiedItems.TYPE_1, R.layout.item_benefit_type);
        addItemType(QualifiedItems.TYPE_2, R.layout.item_benefit_type1);
        addItemType(QualifiedItems.TYPE_3, R.layout.item_benefit_type2);
    }


    @Override
    protected void convert(BaseViewHolder holder, QualifiedItems item) {
        SuperTextView tv_title = holder.getView(R.id.tv_title);
        // Each case runs on into the next: TYPE_1 rows get the name and the left icon, while
        // TYPE_2 and TYPE_3 rows get only the name; unlisted types set nothing.
        switch (holder.getItemViewType()) {
            case QualifiedItems.TYPE_1:
                tv_title.setLeftString(item.name);
                tv_title.setLeftIcon(item.icon);
            case QualifiedItems.TYPE_2:
                tv_title.setLeftString(item.name);
            case QualifiedItems.TYPE_3:
                tv_title.setLeftString(item.name);
                break;
        }
    }
}
