/*
 * Shows one section per outer item, where each item is itself a List of star team or star customer
 * beans. convert titles the section from the class of the first element and hands the whole list
 * to an AlliancesItemAdapter that scrolls horizontally inside the row's RecyclerView.
 */
package com.brivitra.benefit.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.alliance.RespStarCust;
import com.brivitra.benefit.bean.alliance.RespStarTeam;

import java.util.ArrayList;
import java.util.List;

/**
 * 明星成员列表信息
 */
public class AlliancesAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public AlliancesAdapter(ArrayList list) {
        super(R.layout.item_benefit_type_1, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        RecyclerView recyclerView = holder.getView(R.id.item_recycler);
        TextView tvTitle = holder.getView(R.id.tv_title);
        List mTeam = (List) item;

        // An empty list, or a first element of any other class, leaves the title TextView with
        // whatever text it already had.
        if(0!=mTeam.size()) {
            if (mTeam.get(0).getClass() == RespStarTeam.DataBean.class) {
                tvTitle.setText("明星团队");
            } else if (mTeam.get(0).getClass() == RespStarCust.DataBean.class) {
                tvTitle.setText("明星客户");
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        // A fresh layout manager and inner adapter are created on every bind, so the nested list
        // shows the list of the item being bound.
        AlliancesItemAdapter adapter = new AlliancesItemAdapter(mTeam);
        recyclerView.setAdapter(adapter);
    }
}
