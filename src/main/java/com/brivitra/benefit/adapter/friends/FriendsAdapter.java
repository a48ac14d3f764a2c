/*
 * Binds friend records to item_friends rows: each row gets a circular avatar, a display name that
 * ZkldNameUtil.pickName chooses from nickname, name and remark name, and a phone line. A tap on
 * the row's right view passes that row's item to the Ifriendsremark callback, so the owning screen
 * must register one through setRemarkListener before any row can be tapped.
 */
package com.brivitra.benefit.adapter.friends;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.friends.RespFriends;
import com.lansaza.common.base.utils.ZkldNameUtil;

import java.util.ArrayList;

public class FriendsAdapter extends BaseQuickAdapter<RespFriends.DataBean.ItemsBean, BaseViewHolder> {

    public void setRemarkListener(Ifriendsremark remarkListener) {
        this.remarkListener = remarkListener;
    }

    private Ifriendsremark remarkListener;
    public FriendsAdapter(ArrayList<RespFriends.DataBean.ItemsBean> data) {
        super(R.layout.item_friends, data);
    }
    public interface Ifriendsremark{
        void onRemark(RespFriends.DataBean.ItemsBean item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RespFriends.DataBean.ItemsBean item) {
        ImageView avatar = helper.getView(R.id.iv_avatar);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_avatar)
                .circleCrop();
        // The stored head picture path is appended to a fixed image host prefix, and the result is
        // cropped to a circle; the icon_avatar drawable shows until the image loads.
        Glide.with(mContext).load("http://images.example/" + item.getHeadPicture()).apply(options).into(avatar);
        helper.setText(R.id.tv_name, ZkldNameUtil.pickName(item.getNickName(), item.getName(), item.getRemarkName()));

        // An empty or null phone shows the "to be completed" text, so the line is never blank.
        if (!TextUtils.isEmpty(item.getPhone())) {
            helper.setText(R.id.tv_content, "手机号:" + item.getPhone());
        } else {
            helper.setText(R.id.tv_content, "待完善");
        }
        // Set to an empty string on every bind, so a recycled row never keeps the time text of an
        // earlier item.
        helper.setText(R.id.tv_time, "");
        helper.getView(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remarkListener.onRemark(item);

            }
        });
    }
}
