/*
 * Binds fan rows from RespFans items into item_fans: a circle-cropped Glide avatar, the name, the
 * source, the registration date and the phone.
 */
package com.brivitra.benefit.adapter.customer;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.customer.RespFans;

import java.util.ArrayList;

public class FansListAdapter extends BaseQuickAdapter<RespFans.DataBean.ItemsBean, BaseViewHolder> {

    public FansListAdapter(ArrayList<RespFans.DataBean.ItemsBean> data) {
        super(R.layout.item_fans, data);
    }

    @Override
    protected void convert(BaseViewHolder h, RespFans.DataBean.ItemsBean item) {
        ImageView ivAvatar = h.getView(R.id.iv_avatar);
        // Unlike the customer adapters, no placeholder drawable is set, so nothing is shown while
        // the avatar loads.
        RequestOptions options = new RequestOptions().circleCrop();
        Glide.with(mContext)
                .load("http://media.example/" + item.getHeadPicture())
                .apply(options)
                .into(ivAvatar);
        h.setText(R.id.tv_name, item.getName());
        // A null or empty source still writes the bare label, so a reused row drops the previous
        // fan's source.
        if (!TextUtils.isEmpty(item.getFrom())) {
            h.setText(R.id.tv_from, "来自：" + item.getFrom());
        }else{
            h.setText(R.id.tv_from, "来自：");
        }
        // The "" prefix turns the date value into a String, which is shown as is with no date
        // formatting.
        h.setText(R.id.tv_time, "" + item.getRegisterDate());
        h.setText(R.id.tv_phone, item.getPhone());
    }
}
