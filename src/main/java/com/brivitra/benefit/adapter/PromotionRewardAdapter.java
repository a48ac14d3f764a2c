/*
 * Binds promotion-reward records to item_promotion_reward rows, showing the name, delegate level,
 * member name, a signed 通宝 amount, the consumption details, the document time and the settlement
 * status. Labels are HTML font tags that toSpanned turns into Spanned text, so they render in
 * gray.
 */
package com.brivitra.benefit.adapter;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.promotion.RespGeneralizeList;
import com.lansaza.common.base.utils.ZkldDateUtil;
import com.lansaza.common.base.utils.ZkldNameUtil;

import java.util.ArrayList;

public class PromotionRewardAdapter extends BaseQuickAdapter<RespGeneralizeList.DataBean.ItemsBean, BaseViewHolder> {
    public PromotionRewardAdapter(ArrayList<RespGeneralizeList.DataBean.ItemsBean> promotionRewardList) {
        super(R.layout.item_promotion_reward, promotionRewardList);
    }

    @Override
    protected void convert(BaseViewHolder holder, RespGeneralizeList.DataBean.ItemsBean itemsBean) {
        //昵称
        holder.setText(R.id.tv_name, ZkldNameUtil.pickName(itemsBean.getNickName(), itemsBean.getName(), itemsBean.getRemarkName()));
        //等级
        holder.setText(R.id.tv_level, itemsBean.getDelegateName());
        //会员
        holder.setText(R.id.tv_member, itemsBean.getMemberName());
        //通宝
        if (itemsBean.getUpdateType() == 1) {
            // An updateType of 1 prefixes "+" and 0 prefixes "-"; any other value sets no text, so
            // the view keeps whatever it last showed.
            holder.setText(R.id.tv_tongbao, "+" + itemsBean.getGeneralizeMoney() + "通宝");
        } else if (itemsBean.getUpdateType() == 0) {
            holder.setText(R.id.tv_tongbao, "-" + itemsBean.getGeneralizeMoney() + "通宝");
        }
        //消费渠道
        if (!TextUtils.isEmpty(itemsBean.getConsumptionType())) {
            // A null or empty consumption type hides the channel line and clears its text;
            // otherwise the line is made visible again, because a recycled row may arrive hidden.
            holder.getView(R.id.tv_consumption_channel).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_consumption_channel, toSpanned("<font color='#FF999999'>消费渠道：</font>" + itemsBean.getConsumptionType()));
        } else {
            holder.getView(R.id.tv_consumption_channel).setVisibility(View.GONE);
            holder.setText(R.id.tv_consumption_channel, "");
        }
        //消费金额
        holder.setText(R.id.tv_consumption, toSpanned("<font color='#FF999999'>消费金额：</font>" + itemsBean.getMoney()));
        //日期
        holder.setText(R.id.tv_time, toSpanned("<font color='#FF999999'>单据时间：</font>" + ZkldDateUtil.formatTimestamp(itemsBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss")));
        //结算状态
        if (!itemsBean.isSumType()) {
            // Unsettled records show the day count that ZkldDateUtil.daysBetween gives from
            // getSumTime() to the current clock time; settled records show 已结算 instead.
            holder.setText(R.id.tv_status, toSpanned("<font color='#FF999999'>冻结时间：</font>" +
                    ZkldDateUtil.daysBetween(itemsBean.getSumTime(), System.currentTimeMillis()) + "天"));
        } else {
            holder.setText(R.id.tv_status, "已结算");
        }
    }

    /**
     * The overload that takes a flags argument exists only from API 24, and older releases have
     * only the one-argument Html.fromHtml, so the SDK check picks the call that exists.
     */
    private Spanned toSpanned(String str) {
        return Build.VERSION.SDK_INT >= 24
                ? Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(str);
    }
}
