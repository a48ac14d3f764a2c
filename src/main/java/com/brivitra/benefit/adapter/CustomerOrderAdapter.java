/*
 * Renders one customer order per row: the order number, a status label and color chosen from the
 * numeric status, the first goods entry's name, image, price and quantity, and an HTML-styled
 * summary of totals. The first goods entry carries its details as a JSON string, which the shared
 * Gson parses into RespOrderDetail on every bind.
 */
package com.brivitra.benefit.adapter;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.customer.RespCusOrder;
import com.brivitra.benefit.bean.customer.RespOrderDetail;
import com.lansaza.common.base.utils.ZkldMoneyUtil;

import java.util.ArrayList;

/**
 * 客户详情  订单适配器
 */
public class CustomerOrderAdapter extends BaseQuickAdapter<RespCusOrder.DataBean.ResultBean, BaseViewHolder> {
    /**
     * One Gson instance is reused for every bind instead of being created per row.
     */
    private Gson gson = new Gson();


    /**
     * Sets only a placeholder, shown while the goods image loads.
     */
    private RequestOptions avatarOptions = new RequestOptions()
            .placeholder(R.drawable.icon_avatar);

    public CustomerOrderAdapter(ArrayList<RespCusOrder.DataBean.ResultBean> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespCusOrder.DataBean.ResultBean item) {
        helper.setText(R.id.tv_order, "订单编号：" + item.getOrderId());

        //订单状态 1： 待付款 2：待发货  3:待收货   4：待评价    5:已完成  6:已取消  7:未付完
        String status = "";
        // Codes 1, 2, 3, 6 and 7 use the color_FFDF041F resource and 4 and 5 use color_FF969696;
        // any other code leaves the label empty and keeps the text color from the holder's
        // previous bind.
        TextView mStatus = helper.getView(R.id.tv_order_status);
        switch (item.getStatus()) {
            case 1:
                status = "待付款";
                mStatus.setTextColor(mContext.getResources().getColor(R.color.color_FFDF041F));
                break;
            case 2:
                status = "待发货";
                mStatus.setTextColor(mContext.getResources().getColor(R.color.color_FFDF041F));
                break;
            case 3:
                status = "待收货";
                mStatus.setTextColor(mContext.getResources().getColor(R.color.color_FFDF041F));
                break;
            case 4:
                mStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF969696));
                status = "待评价";
                break;
            case 5:
                mStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF969696));
                status = "已完成";
                break;
            case 6:
                mStatus.setTextColor(mContext.getResources().getColor(R.color.color_FFDF041F));
                status = "已取消";
                break;
            case 7:
                mStatus.setTextColor(mContext.getResources().getColor(R.color.color_FFDF041F));
                status = "未付完";
                break;
            default:
                break;
        }
        //状态
        helper.setText(R.id.tv_order_status, status);
        //商品名
        RespOrderDetail orderGoodsListBean = gson.fromJson(item.getOrderGoodsList().get(0).getGoodsJson(), new TypeToken<RespOrderDetail>() {
        }.getType());
        // Only the first entry of getOrderGoodsList() is read here and below, so the list must
        // hold at least one element, and its goodsJson must parse to a non-null object.
        helper.setText(R.id.tv_goodname, orderGoodsListBean.getGoodsName());
        //图片

        ImageView goodsImg = helper.getView(R.id.iv_goods);
        // getGoodsImages is split on commas and only the first part is loaded, e.g. "a.jpg,b.jpg"
        // loads a.jpg.
        Glide.with(mContext)
                .load(orderGoodsListBean.getGoodsImages().split(",")[0])
                .apply(avatarOptions)
                .into(goodsImg);
        //金额
        helper.setText(R.id.tv_price, "¥" + ZkldMoneyUtil.formatMoney(item.getOrderGoodsList().get(0).getPrice()));
        //商品数量
        helper.setText(R.id.tv_sum, "*" + item.getOrderGoodsList().get(0).getNum());
        //合计信息
        helper.setText(R.id.tv_content, toSpanned("<font color='#FF4A4A4A'>共</font>" + item.getOrderGoodsList().get(0).getNum() + "<font color='#FF4A4A4A'>件商品 合计：</font>¥" + ZkldMoneyUtil.formatMoney(item.getPaytotal()) + "<font color='#FF4A4A4A'> (含运费</font>¥ " + ZkldMoneyUtil.formatMoney(item.getPostFee()) + "<font color='#FF4A4A4A'>）已付：</font>¥ " + ZkldMoneyUtil.formatMoney(item.getPaidMoney())));

    }

    /**
     * From API 24 (N) the one-argument fromHtml is deprecated, so FROM_HTML_MODE_LEGACY is passed
     * there; older devices use the single-argument call.
     */
    private Spanned toSpanned(String value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(value);
        }
    }
}
