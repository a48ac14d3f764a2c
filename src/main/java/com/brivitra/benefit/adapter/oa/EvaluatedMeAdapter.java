/*
 * Binds evaluation records to item_evaluatedme rows: an avatar and a level icon through Glide, the
 * creation month, a picked display name, the level name, a good or bad rating, and the comment
 * text.
 */
package com.brivitra.benefit.adapter.oa;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.oa.Mysuperiorlist;
import com.lansaza.common.base.utils.ZkldDateUtil;
import com.lansaza.common.base.utils.ZkldNameUtil;

import java.util.ArrayList;

/**
 * 评价我的
 */

public class EvaluatedMeAdapter extends BaseQuickAdapter<Mysuperiorlist.DataBean.ItemsBean, BaseViewHolder> {

    public EvaluatedMeAdapter(ArrayList<Mysuperiorlist.DataBean.ItemsBean> data) {
        super(R.layout.item_evaluatedme, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Mysuperiorlist.DataBean.ItemsBean item) {
        ImageView avatar = helper.getView(R.id.iv_avatar);
        ImageView One = helper.getView(R.id.iv_level);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_avatar)
                .circleCrop();
        // The avatar path gets the image host prefix, a placeholder and a circular crop, while the
        // level icon below is loaded from getDelegateIcon as given, with no prefix or placeholder.
        Glide.with(mContext).load("http://images.example/" + item.getHeadPortrait()).apply(options).into(avatar);
        Glide.with(mContext).load(item.getDelegateIcon()).into(One);
        // The "yyyy-MM" pattern keeps only the year and month of the creation timestamp.
        helper.setText(R.id.tv_data_1, ZkldDateUtil.formatTimestamp(item.getCreateTime(),"yyyy-MM"));
        helper.setText(R.id.tv_name, ZkldNameUtil.pickName(item.getNickName(), item.getName(), item.getRemarkName()));
        helper.setText(R.id.tv_level, item.getDelegateName());
        // Only type 1 counts as a good review; every other value, including an unknown code, is
        // shown as a bad review.
        if (item.getEvaluationType() == 1) {
            helper.setText(R.id.tv_server, "服务评价:" + "好评");
        }else {
            helper.setText(R.id.tv_server, "服务评价:" + "差评");
        }
        // With no content the label is still written, so the row keeps its line and drops any text
        // from a recycled item.
        if (!TextUtils.isEmpty(item.getContent())) {
            helper.setText(R.id.tv_server_content, "评价内容:" + item.getContent());
        }else {
            helper.setText(R.id.tv_server_content, "评价内容:");
        }

    }
}
