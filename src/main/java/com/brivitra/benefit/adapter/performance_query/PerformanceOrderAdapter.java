/*
 * Binds performance order records to item_performanceorder rows: the member's avatar and picked
 * name, a freeze or settlement status, a contribution percent, a signed achievement amount, the
 * document number and type, and the creation date.
 */
package com.brivitra.benefit.adapter.performance_query;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.performance_query.RespPerformanceOrder;
import com.lansaza.common.base.utils.ZkldDateUtil;
import com.lansaza.common.base.utils.ZkldNameUtil;
import com.lansaza.common.base.utils.ZkldPercentUtil;

import java.text.NumberFormat;
import java.util.ArrayList;

public class PerformanceOrderAdapter extends BaseQuickAdapter<RespPerformanceOrder.DataBean.PerDataBean, BaseViewHolder> {
    /**
     * The raw list is cast per row, so every element must be a
     * RespPerformanceOrder.DataBean.PerDataBean.
     */
    public PerformanceOrderAdapter(ArrayList mList) {
        super(R.layout.item_performanceorder, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespPerformanceOrder.DataBean.PerDataBean item) {
        helper.setText(R.id.tv_name, ZkldNameUtil.pickName(item.getNickName(), item.getName(), item.getRemarkName()));
        //百分比格式化
        NumberFormat percentInstance = NumberFormat.getPercentInstance();
        percentInstance.setMinimumFractionDigits(0);
        // Until the item is summed, the status shows the remaining frozen days, counted by
        // ZkldDateUtil.daysBetween from getSumDate to the current time; after that it shows the
        // getSumType text.
        if (!item.isSum()){
            //剩余显示
            helper.setText(R.id.tv_status, "冻结剩余：" + ZkldDateUtil.daysBetween(item.getSumDate(),System.currentTimeMillis())+"天");

        }else {
            helper.setText(R.id.tv_status, item.getSumType());
        }
        ImageView avatar = helper.getView(R.id.iv_avatar);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_avatar)
                .circleCrop();
        // As in the other avatar rows, the path gets the image host prefix, a placeholder and a
        // circular crop.
        Glide.with(mContext).load("http://images.example/" + item.getAvatar()).apply(options).into(avatar);
        helper.setText(R.id.tv_contribute, ZkldPercentUtil.formatPercent(item.getContribution()));
        // Adjustment type 0 prints the achievement with a minus sign; every other value prints a
        // plus, so an unknown type reads as a gain.
        if (item.getAdjustmentType()==0){
            helper.setText(R.id.tv_monery, "-" + item.getAchievement());
        }else {
            helper.setText(R.id.tv_monery, "+" + item.getAchievement());
        }

        helper.setText(R.id.tv_performanceNumber, "单据号：" + item.getPerformanceNumber());
        helper.setText(R.id.tv_ordertype, "单据类型：" + item.getOrderTypeName());
        helper.setText(R.id.tv_time, ZkldDateUtil.formatTimestamp(item.getCreateDate(),"yyyy-MM-dd"));
    }
}
