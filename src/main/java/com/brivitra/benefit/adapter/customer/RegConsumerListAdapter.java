/*
 * Binds registered-consumer rows from RespReg items into item_regconsumer. Each row gets a
 * circle-cropped Glide avatar with a placeholder, a display name picked from the nickname, name
 * and remark name, the phone, and the registration time.
 */
package com.brivitra.benefit.adapter.customer;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.customer.RespReg;
import com.lansaza.common.base.utils.ZkldDateUtil;
import com.lansaza.common.base.utils.ZkldNameUtil;

import java.util.ArrayList;

/**
 * 注册的零售消费者列表
 */
public class RegConsumerListAdapter extends BaseQuickAdapter<RespReg.DataBean.ItemsBean, BaseViewHolder> {
    public RegConsumerListAdapter(ArrayList<RespReg.DataBean.ItemsBean> items) {
        super(R.layout.item_regconsumer,items);
    }

    @Override
    protected void convert(BaseViewHolder h, RespReg.DataBean.ItemsBean item) {
        ImageView iv_avatar = h.getView(R.id.iv_avatar);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_avatar).circleCrop();
        Glide.with(mContext)
                .load("http://media.example/" + item.getHeadPicture())
                .apply(options)
                .into(iv_avatar);
        h.setText(R.id.tv_name, ZkldNameUtil.pickName(item.getNickName(),item.getName(),item.getRemarkName()));
        // Only a null phone gets the placeholder label. An empty string is shown as is, leaving
        // the field blank.
        if (item.getPhone()!= null) {
            h.setText(R.id.tv_phone, item.getPhone());
        } else {
            h.setText(R.id.tv_phone, "待完善");
        }
        // A date of 0 or below counts as missing. It clears the field rather than being formatted
        // as the epoch start, and this also wipes the time a reused holder showed for an earlier
        // row.
        if (item.getRegisterDate() > 0) {
            h.setText(R.id.tv_time, ZkldDateUtil.formatTimestamp(item.getRegisterDate(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            h.setText(R.id.tv_time, "");
        }
    }
}
