/*
 * Renders ValetServerBean.getbValetServerList() as sections. Each row gets a titled SuperTextView,
 * a view shown only on the first row, and a three-column grid of ValetServerItemAdapter entries. A
 * tap in a grid opens a registration screen chosen by the tapped position.
 */
package com.brivitra.benefit.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.ValetServerBean;
import com.lansaza.router.provider.BenefitIntent;
import com.lansaza.view.common.SuperTextView;

public class ValetServerAdapter extends BaseQuickAdapter<ValetServerBean, BaseViewHolder> {
    public ValetServerAdapter() {
        super(R.layout.item_valetserver, ValetServerBean.getbValetServerList());
    }

    @Override
    protected void convert(BaseViewHolder holder, ValetServerBean valetServerBean) {
        SuperTextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setLeftString(valetServerBean.name);
        tv_title.setLeftIcon(valetServerBean.icon);

        View view = holder.getView(R.id.view);
        // getAdapterPosition() is 0 only for the first row, so the view shows there and is hidden
        // elsewhere; both branches are set because a recycled holder keeps its old visibility.
        if (holder.getAdapterPosition() != 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        RecyclerView recycler = holder.getView(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycler.setAdapter(new ValetServerItemAdapter(valetServerBean.ValetServerItems));
        // The listener from the previous bind is stored under the R.id.recycler tag and removed
        // first; without this, a recycled row would stack touch listeners and fire one navigation
        // per listener on each tap.
        Object oldListener = recycler.getTag(R.id.recycler);
        if (oldListener instanceof RecyclerView.OnItemTouchListener) {
            recycler.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) oldListener);
        }
        com.design.library.listener.OnItemClickListener listener = new com.design.library.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The grid index picks the screen: 0 opens phone registration, 1 opens vale
                // registration and 2 opens id registration, each called with null; higher indexes
                // do nothing.
                switch (i) {
                    case 0:
                        BenefitIntent.openPhoneRegistration(null);
                        break;
                    case 1:
                        BenefitIntent.openValeRegistration(null);
                        break;
                    case 2:
                        BenefitIntent.openIdRegistration(null);
                        break;
                }

            }
        };
        recycler.setTag(R.id.recycler, listener);
        recycler.addOnItemTouchListener(listener);
    }
}
