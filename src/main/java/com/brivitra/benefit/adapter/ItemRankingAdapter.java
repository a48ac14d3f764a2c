/*
 * Binds ranking rows with each entry's nickname and count. The first three adapter positions show
 * a badge image and hide the text rank; later rows hide the image and show the 1-based rank as
 * text.
 */
package com.brivitra.benefit.adapter;

import android.view.View;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.promotion.RespRank;

import java.util.ArrayList;

public class ItemRankingAdapter extends BaseQuickAdapter<RespRank.DataBean, BaseViewHolder> {

    public ItemRankingAdapter(ArrayList<RespRank.DataBean> list) {
        super(R.layout.item_ranking, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RespRank.DataBean dataBean) {
        if (holder.getAdapterPosition() == 0) {
            holder.getView(R.id.img_level).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_level).setVisibility(View.GONE);
            holder.setImageResource(R.id.img_level, R.drawable._yylm_ranking_level1);
        } else if (holder.getAdapterPosition() == 1) {
            holder.getView(R.id.img_level).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_level).setVisibility(View.GONE);
            holder.setImageResource(R.id.img_level, R.drawable._yylm_ranking_level2);
        } else if (holder.getAdapterPosition() == 2) {
            holder.getView(R.id.img_level).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_level).setVisibility(View.GONE);
            holder.setImageResource(R.id.img_level, R.drawable._yylm_ranking_level3);
        } else {
            // Every branch sets the visibility of both views, so a recycled holder switches
            // cleanly between badge and number; position 3 shows "4".
            holder.getView(R.id.img_level).setVisibility(View.GONE);
            holder.getView(R.id.tv_level).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_level, (holder.getAdapterPosition() + 1) + "");
        }

        //用户昵称
        holder.setText(R.id.tv_name, dataBean.getNickName());
        // Appending "" makes the count a String, so setText does not treat it as a resource id.
        holder.setText(R.id.tv_num, dataBean.getCounts() + "");
    }
}
