/*
 * Binds performance history records into item_perhistory rows: the type text as given, the
 * formatted amount, and the date as yyyy-MM-dd HH:mm:ss.
 */
package com.brivitra.benefit.adapter;

import androidx.annotation.Nullable;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.PerHistoryBean;
import com.lansaza.common.base.utils.ZkldDateUtil;
import com.lansaza.common.base.utils.ZkldMoneyUtil;

import java.util.List;

public class PerHistoryAdapter extends BaseQuickAdapter<PerHistoryBean.DataBean, BaseViewHolder> {
    public PerHistoryAdapter(@Nullable List<PerHistoryBean.DataBean> data) {
        super(R.layout.item_perhistory,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerHistoryBean.DataBean item) {
        helper.setText(R.id.tv_order_type,item.getType());
        // The minus sign is added as text in front of formatMoney's result, so each amount reads
        // as a deduction.
        helper.setText(R.id.tv_per,"-"+ ZkldMoneyUtil.formatMoney(item.getPerformance()));
        helper.setText(R.id.tv_order_time,ZkldDateUtil.formatDate(item.getDate(),"yyyy-MM-dd HH:mm:ss"));
    }
}
