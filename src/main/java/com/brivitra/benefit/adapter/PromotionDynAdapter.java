/*
 * Feeds a bulletin view whose items are lists. Each page gets a fresh item_promotiondyn view
 * holding a vertical RecyclerView, with an ItemPromotionDynAdapter over that page's sublist.
 */
package com.brivitra.benefit.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.benefit.R;
import com.brivitra.benefit.adapter.valet_server.ItemPromotionDynAdapter;
import com.brivitra.benefit.bean.promotion.RespGeneralizeList;
import com.brivitra.benefit.view.bulletin.BulletinAdapter;

import java.util.List;

public class PromotionDynAdapter extends BulletinAdapter<List<RespGeneralizeList.DataBean.ItemsBean>> {

    private Context mContext;

    public PromotionDynAdapter(Context context, List<List<RespGeneralizeList.DataBean.ItemsBean>> data) {
        super(context, data);
        this.mContext = context;
    }

    @Override
    public View getItemView(int position) {
        // A new view is inflated on every call, with no reuse, so each page's RecyclerView and
        // adapter are built again each time it is requested.
        View view = inflateLayout(R.layout.item_promotiondyn);
        RecyclerView mRVItem = view.findViewById(R.id.recycler);
        mRVItem.setLayoutManager(new LinearLayoutManager(mContext));
        mRVItem.setAdapter(new ItemPromotionDynAdapter(mData.get(position)));
        return view;
    }
}
