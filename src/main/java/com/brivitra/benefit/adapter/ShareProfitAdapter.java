/*
 * Binds share-profit entries to item_shareprofit rows: a settlement line, a signed amount in red,
 * the customer name, the document number, type and source, and the creation date. The amount is
 * HTML passed through toSpanned, while the plain fields go straight to the holder.
 */
package com.brivitra.benefit.adapter;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.share_profit.RespProfits;
import com.lansaza.common.base.utils.ZkldDateUtil;
import com.lansaza.common.base.utils.ZkldMoneyUtil;
import com.lansaza.common.base.utils.ZkldNameUtil;

import java.util.ArrayList;

public class ShareProfitAdapter extends BaseQuickAdapter<RespProfits.DataBean.BenefitInfoVosBean.ItemsBean, BaseViewHolder> {


    public ShareProfitAdapter(ArrayList<RespProfits.DataBean.BenefitInfoVosBean.ItemsBean> benefitInfoVosBean) {
        super(R.layout.item_shareprofit, benefitInfoVosBean);
    }

    @Override
    protected void convert(BaseViewHolder holder, RespProfits.DataBean.BenefitInfoVosBean.ItemsBean infoVosBean) {
        TextView tv_data = holder.getView(R.id.tv_time);
        TextView tv_2 = holder.getView(R.id.tv_2);
        TextView tv_status = holder.getView(R.id.tv_status);

        //结算状态
        if (!infoVosBean.isSum()) {
            // For unsettled entries the line reads 冻结剩余 plus the days ZkldDateUtil.daysBetween
            // gives from getSumDate() to now; settled entries show getSumFreeze() as is.
            tv_data.setText("冻结剩余：" + ZkldDateUtil.daysBetween(infoVosBean.getSumDate(), System.currentTimeMillis()) + "天");
        } else {
            tv_data.setText(infoVosBean.getSumFreeze());
        }

        //调整金额
        if (infoVosBean.getAdjustmentType() == 0) {
            holder.setText(R.id.tv_monery, toSpanned("<font color='#FF3800'> -" + ZkldMoneyUtil.formatMoney(infoVosBean.getShareBenefitMoney()) + "</font>"));
        } else {
            holder.setText(R.id.tv_monery, toSpanned("<font color='#FF3800'> +" + ZkldMoneyUtil.formatMoney(infoVosBean.getShareBenefitMoney()) + "</font>"));
        }

        //客户昵称
        holder.setText(R.id.tv_name, ZkldNameUtil.pickName(infoVosBean.getNickName(), infoVosBean.getName(), infoVosBean.getRemarkName()));
        //单据号码
        holder.setText(R.id.tv_document, infoVosBean.getShareBenefitNumbers());
        //单据类型
        holder.setText(R.id.tv_document_type, infoVosBean.getOrderType());
        //单据来源
        holder.setText(R.id.tv_document_source, infoVosBean.getOrderSource());

        // Only the date part of the creation timestamp is shown, in yyyy-MM-dd form.
        holder.setText(R.id.tv_date, ZkldDateUtil.formatTimestamp(infoVosBean.getCreateDate(), "yyyy-MM-dd"));

    }


    /**
     * This is the same version switch the other adapters use, since the flagged Html.fromHtml
     * overload exists only from API 24.
     */
    private Spanned toSpanned(String str) {
        return Build.VERSION.SDK_INT >= 24
                ? Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(str);
    }
}
