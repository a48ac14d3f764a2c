/*
 * Binds lower-level members to item_lowerlevel rows. One RequestOptions with an avatar placeholder
 * and circle crop is built in the constructor and reused for every row. The avatar URL is loaded
 * exactly as the record gives it, with no image host prefix added. The name is picked from
 * nickname, name and remark name, and four optional fields follow.
 */
package com.brivitra.benefit.adapter.valet_server;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.qualified.RespDownInfo;
import com.lansaza.common.base.utils.ZkldDateUtil;
import com.lansaza.common.base.utils.ZkldNameUtil;

import java.util.ArrayList;

public class LowerLevelAdapter extends BaseQuickAdapter<RespDownInfo.DataBean, BaseViewHolder> {

    /**
     * Shared by every bind of this adapter, so it is created once instead of per row.
     */
    private RequestOptions requestOptions;

    public LowerLevelAdapter(ArrayList<RespDownInfo.DataBean> data) {
        super(R.layout.item_lowerlevel, data);
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_avatar)
                .circleCrop();
    }

    @Override
    protected void convert(BaseViewHolder helper, RespDownInfo.DataBean item) {
        ImageView mIvAvatar = helper.getView(R.id.iv_avatar);
        Glide.with(mContext)
                .load(item.getAvatar())
                .apply(requestOptions)
                .into(mIvAvatar);
        helper.setText(R.id.tv_name, ZkldNameUtil.pickName(item.getNickName(), item.getName(), item.getRemarkName()));
        // Each field is written only when it has a value. Absent ones are cleared so a reused
        // row shows nothing for them. A time of 0 or below counts as absent.
        if (item.getTime() > 0) {
            helper.setText(R.id.tv_time, "晋级时间：" + ZkldDateUtil.formatTimestamp(item.getTime(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            helper.setText(R.id.tv_time, "");
        }
        // Mobile, member level and delegate name are each tested with TextUtils.isEmpty, so a null
        // value and an empty string both clear the view.
        if (!TextUtils.isEmpty(item.getMobile())) {
            helper.setText(R.id.tv_phone, "手机号：" + item.getMobile());
        } else {
            helper.setText(R.id.tv_phone, "");
        }
        if (!TextUtils.isEmpty(item.getMemberName())) {
            helper.setText(R.id.tv_level, "会员级别：" + item.getMemberName());
        } else {
            helper.setText(R.id.tv_level, "");
        }
        if (!TextUtils.isEmpty(item.getDelegateName())) {
            helper.setText(R.id.tv_pay, "代表角色：" + item.getDelegateName());
        } else {
            helper.setText(R.id.tv_pay, "");
        }
    }
}
