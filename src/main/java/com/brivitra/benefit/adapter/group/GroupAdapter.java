/*
 * Shows group items by name in item_group rows, and shows a delete icon only for items whose type
 * is 1.
 */
package com.brivitra.benefit.adapter.group;

import android.view.View;
import android.widget.ImageView;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.showhow.GroupItem;

import java.util.List;

public class GroupAdapter extends BaseQuickAdapter<GroupItem, BaseViewHolder> {

    public GroupAdapter(List<GroupItem> mDatas) {
        super(R.layout.item_group,mDatas);

    }

    @Override
    protected void convert(BaseViewHolder helper, GroupItem item) {
        ImageView iv_del=helper.getView(R.id.iv_del);
        // Both branches set the visibility because recycled rows keep the last state; GONE, unlike
        // INVISIBLE, also frees the icon's space in the row.
        if(item.type==1){
            iv_del.setVisibility(View.VISIBLE);
        }else {
            iv_del.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name,
                item.name
               );

    }
}
