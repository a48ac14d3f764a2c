/*
 * Fills the grid inside each ValetServerAdapter row, binding each ValetServerItemBean's name to a
 * text view and its icon resource to an image view in item_valetserveritem.
 */
package com.brivitra.benefit.adapter;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.ValetServerBean;

import java.util.ArrayList;

public class ValetServerItemAdapter extends BaseQuickAdapter<ValetServerBean.ValetServerItemBean, BaseViewHolder> {
    /**
     * The list comes from the owning section's ValetServerItems field and is handed to the base
     * adapter.
     */
    public ValetServerItemAdapter(ArrayList<ValetServerBean.ValetServerItemBean> valetServerItems) {
        super(R.layout.item_valetserveritem, valetServerItems);
    }

    @Override
    protected void convert(BaseViewHolder holder, ValetServerBean.ValetServerItemBean valetServerItemBean) {
        holder.setText(R.id.name, valetServerItemBean.name);
        holder.setImageResource(R.id.icon, valetServerItemBean.icon);
    }
}
