/*
 * Renders rows whose bound string is never read: each row hosts a horizontal RecyclerView filled
 * by a fresh PromotionRecordItemAdapter.
 */
package com.brivitra.benefit.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.showhow.DataServer;

public class PromotionRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PromotionRecordAdapter() {
        // The rows are the list returned by DataServer.createStrings(4), and its strings play no
        // part in binding.
        super(R.layout.item_promotion_record, DataServer.createStrings(4));
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        RecyclerView recycler = holder.getView(R.id.recycler);
        // A new layout manager and adapter are set on every bind, so a recycled row replaces its
        // nested list rather than reusing it.
        recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recycler.setAdapter(new PromotionRecordItemAdapter());
    }
}
