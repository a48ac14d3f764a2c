/*
 * Binds personal performance rules to item_myperformance rows: the rule name, an order count, a
 * quantity shown with a leading plus, and an icon that Glide loads straight from getIconImg.
 */
package com.brivitra.benefit.adapter.performance_query;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.performance_query.RespPerformanceList;

import java.util.ArrayList;

/**
 * 个人绩效
 */

public class MyPerformanceAdapter extends BaseQuickAdapter<RespPerformanceList.DataBean, BaseViewHolder> {


    /**
     * The raw ArrayList is not type-checked, so every element must be a
     * RespPerformanceList.DataBean, or convert fails with a cast error.
     */
    public MyPerformanceAdapter(ArrayList mData) {
        super(R.layout.item_myperformance, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespPerformanceList.DataBean item) {
        helper.setText(R.id.tv_title, item.getRuleName());
        helper.setText(R.id.tv_sum, "订单数量：" + item.getCount());
        helper.setText(R.id.tv_money, "+" + item.getPerQuantity());
        ImageView icon = helper.getView(R.id.iv_icon);
        Glide.with(mContext).load(item.getIconImg()).into(icon);

    }
}
