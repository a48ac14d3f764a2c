/*
 * Binds customer rows from RespVip items into a layout the caller chooses. Each row gets a Glide
 * avatar with a placeholder and a circular crop, a display name picked by ZkldNameUtil.pickName
 * from the nickname, name and remark name, the phone, and this year's consume count and total. The
 * number string given at construction decides whether the last two fields show the item's times
 * and count or fixed zeros.
 */
package com.brivitra.benefit.adapter.customer;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.customer.RespVip;
import com.lansaza.common.base.utils.ZkldNameUtil;

import java.util.ArrayList;

public class CustomerListAdapter extends BaseQuickAdapter<RespVip.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * Must not be null, because convert calls equals on it for every row.
     */
    private String number;

    /**
     * layoutResId must contain iv_avatar, tv_name, tv_phone, tv_count, tv_sum, tv_time and
     * tv_time_count, since convert looks up each of them.
     */
    public CustomerListAdapter(@LayoutRes int layoutResId, ArrayList<RespVip.DataBean.ItemsBean> list, String number) {
        super(layoutResId, list);
        this.number = number;
    }

    @Override
    protected void convert(BaseViewHolder h, RespVip.DataBean.ItemsBean item) {
        ImageView iv_avatar = h.getView(R.id.iv_avatar);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_avatar).circleCrop();
        Glide.with(mContext)
                .load("http://media.example/" + item.getHeadPicture())
                .apply(options)
                .into(iv_avatar);
        h.setText(R.id.tv_name, ZkldNameUtil.pickName(item.getNickName(), item.getName(), item.getRemarkName()));
        // isEmpty treats both null and "" as missing, so either one shows the placeholder label.
        if (!TextUtils.isEmpty(item.getPhone())) {
            h.setText(R.id.tv_phone, item.getPhone());
        } else {
            h.setText(R.id.tv_phone, "待完善");
        }
        h.setText(R.id.tv_count, "次数：" + item.getNowYearConsumeTimes());
        h.setText(R.id.tv_sum, "累计零售消费：" + item.getNowYearConsume() + "元");
        if (number.equals("10005")) {
            h.setText(R.id.tv_time, "10200消费次数：" + item.getTimes());
            h.setText(R.id.tv_time_count, "个数：" + item.getCount());
        } else {
            h.setText(R.id.tv_time, "10200消费次数：0");
            h.setText(R.id.tv_time_count, "个数：0");
        }

    }

}
