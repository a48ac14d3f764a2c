/*
 * Binds each higher-level member to an item_higherlevel row. The avatar comes from the image host
 * prefix plus the head picture path and is circle-cropped with no placeholder. The row also shows
 * a display name picked from nickname, name and remark name, the role and status, and the service
 * years.
 */
package com.brivitra.benefit.adapter.valet_server;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.qualified.RespUpdelegate;
import com.lansaza.common.base.utils.ZkldNameUtil;

import java.util.ArrayList;

public class HigherLevelAdapter extends BaseQuickAdapter<RespUpdelegate.DataBean, BaseViewHolder> {
    public HigherLevelAdapter(ArrayList<RespUpdelegate.DataBean> data) {
        super(R.layout.item_higherlevel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespUpdelegate.DataBean item) {
        ImageView mIvAvatar = helper.getView(R.id.iv_avatar);
        RequestOptions options = new RequestOptions().circleCrop();
        Glide.with(mContext)
                .load("http://images.example/" + item.getHeadPicture())
                .apply(options)
                .into(mIvAvatar);
        helper.setText(R.id.tv_name, ZkldNameUtil.pickName(item.getNickName(), item.getName(), item.getRemarkName()));
        // An empty role keeps the label prefix alone; an empty status clears its view, so a
        // recycled row drops the old text.
        if (!TextUtils.isEmpty(item.getRoleName())) {
            helper.setText(R.id.tv_level, "代表角色：" + item.getRoleName());
        } else {
            helper.setText(R.id.tv_level, "代表角色：");
        }
        if (!TextUtils.isEmpty(item.getStatus())) {
            helper.setText(R.id.tv_level_1, item.getStatus());
        } else {
            helper.setText(R.id.tv_level_1, "");
        }


        // The service date is joined as it is before the year suffix, so its form comes straight
        // from the record.
        helper.setText(R.id.tv_server, "为我服务：" + item.getServiceDate() + "年");

    }
}
