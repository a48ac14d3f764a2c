/*
 * Binds team member items into item_myteam_detail rows. It shows the name chosen by pickName from
 * nick, real and remark names, a Glide-loaded round avatar, and the phone or a placeholder text.
 * It also shows the region and the formatted performance amount and completion rate, each behind a
 * fixed Chinese label.
 */
package com.brivitra.benefit.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.team.RespTeamUserInfo;
import com.lansaza.common.base.utils.ZkldMoneyUtil;
import com.lansaza.common.base.utils.ZkldNameUtil;
import com.lansaza.common.base.utils.ZkldPercentUtil;

import java.util.ArrayList;

public class MyTeamDetailAdapter extends BaseQuickAdapter<RespTeamUserInfo.DataBean.ItemsBean, BaseViewHolder> {
    private RequestOptions avatarOptions;

    public MyTeamDetailAdapter(ArrayList<RespTeamUserInfo.DataBean.ItemsBean> data) {
        super(R.layout.item_myteam_detail, data);
        // Built once and reused for every row: icon_avatar shows while loading, and circleCrop
        // makes the avatar round.
        avatarOptions = new RequestOptions()
                .placeholder(R.drawable.icon_avatar)
                .circleCrop();
    }

    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void convert(BaseViewHolder helper, final RespTeamUserInfo.DataBean.ItemsBean item) {
        RelativeLayout rlItem = helper.getView(R.id.rl_item);

        helper.setText(R.id.tv_name, ZkldNameUtil.pickName(item.getNickName(), item.getName(), item.getRemarkName()));
        ImageView imageView = helper.getView(R.id.iv_avatar);
        Glide.with(mContext)
                .load("http://avatar-bucket.example/" + item.getHeadPicture())
                .apply(avatarOptions)
                .into(imageView);
        // Only null triggers the "待完善" (to be completed) text; an empty phone is shown as empty.
        if (item.getPhone() != null) {
            helper.setText(R.id.tv_phone, item.getPhone());
        }else {
            helper.setText(R.id.tv_phone, "待完善");
        }
        // Unlike the superior adapters, this passes null as joinRegion's first argument, and the
        // result follows the label "区域：" (region).
        helper.setText(R.id.tv_region, "区域：" + ZkldNameUtil.joinRegion(null, item.getProvince(), item.getCity(), item.getArea()));
        helper.setText(R.id.tv_per, "完成业绩：" + ZkldMoneyUtil.formatMoney(item.getFinishWork()));
        // The amount goes through formatMoney after "完成业绩：" and the rate goes through
        // formatPercent after "业绩完成率：".
        helper.setText(R.id.tv_pernumber, "业绩完成率：" + ZkldPercentUtil.formatPercent(item.getFinishRate()));

    }
}
