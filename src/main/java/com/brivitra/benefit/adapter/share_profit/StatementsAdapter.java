/*
 * Binds purchase records to item_shareprofitgoods rows. Items arrive as Object and are cast to
 * RespGoods.DataBean in convert, so the list must hold only that type. The goods image goes
 * through Glide, and the goods text depends on the goodsPay value. The three payment lines are
 * built as small HTML strings and turned into styled text by toSpanned.
 */
package com.brivitra.benefit.adapter.share_profit;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.performance_query.RespGoods;
import com.lansaza.common.base.utils.ZkldMoneyUtil;

import java.util.ArrayList;

public class StatementsAdapter extends BaseQuickAdapter<Object , BaseViewHolder> {
    public StatementsAdapter(ArrayList<Object> data) {
        super(R.layout.item_shareprofitgoods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable._benefit_icon_goods);
        RespGoods.DataBean itemsBean= (RespGoods.DataBean) item;
        ImageView imageView = helper.getView(R.id.iv_goods);

        // Absolute URLs load as they are, relative paths go through the image host
        if (itemsBean.getUrl().startsWith("http:") || itemsBean.getUrl().startsWith("https:")) {
            Glide.with(mContext)
                    .load(itemsBean.getUrl())
                    .apply(options)
                    .into(imageView);
        }else {

            Glide.with(mContext)
                    .load("http://images.example/" + itemsBean.getUrl())
                    .apply(options)
                    .into(imageView);
        }
        helper.setText(R.id.tv_order, "订单编号：" +itemsBean.getOrderId());
        helper.setText(R.id.tv_time, itemsBean.getAddtime());
        // There are three cases. A null goodsPay shows the name, an amount of "0.00" and the
        // quantity. A goodsPay containing 麦宝 shows a labelled category and amount with an empty
        // quantity. Any other value shows the name, amount and quantity as given.
        if(itemsBean.getGoodsPay()!=null){
            if( itemsBean.getGoodsPay().contains("麦宝")){
                helper.setText(R.id.tv_goodname, "预付货款类别: " + itemsBean.getGoodsname());
                helper.setText(R.id.tv_monery, "预付货款金额: " + itemsBean.getGoodsPay());
                // The quantity view is cleared because a recycled row may still hold a quantity
                // written for another record.
                helper.setText(R.id.tv_num,"");
            }else{
                helper.setText(R.id.tv_goodname, itemsBean.getGoodsname());
                helper.setText(R.id.tv_monery, itemsBean.getGoodsPay());
                helper.setText(R.id.tv_num, "数量 x" +itemsBean.getGoodsnum());
            }
        }else{
            helper.setText(R.id.tv_goodname, itemsBean.getGoodsname());
            helper.setText(R.id.tv_monery, "0.00");
            helper.setText(R.id.tv_num, "数量 x" +itemsBean.getGoodsnum());
        }
        // Each amount is formatted by ZkldMoneyUtil and appended after a label coloured by its
        // font tag; toSpanned turns the markup into styled text.
        helper.setText(R.id.tv_tongbaoPay, toSpanned( "<font color='#FF4A4A4A'>通宝支付</font> " + ZkldMoneyUtil.formatMoney(itemsBean.getTongbaoPay())));
        helper.setText(R.id.tv_cashPayPay, toSpanned("<font color='#FF4A4A4A'>现金支付</font> " +ZkldMoneyUtil.formatMoney( itemsBean.getCashPay())));
        helper.setText(R.id.tv_eduPayPay, toSpanned("<font color='#FF4A4A4A'>额度支付</font> "+ ZkldMoneyUtil.formatMoney(itemsBean.getEduPay())));

    }

    /**
     * From API 24 (N) on, uses the Html.fromHtml overload that takes a mode, and the one-argument
     * form below that; the annotation silences the deprecation warning.
     */
    @SuppressWarnings("deprecation")
    private Spanned toSpanned(String value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(value);
    }
}
