/*
 * Binds each role-change record to an item_rise row. The avatar is loaded through Glide from the
 * image host prefix plus the record's avatar path. The role name, change date, chosen display name
 * and change reason fill the row's text views, and all of this state comes from the record passed
 * to convert.
 */
package com.brivitra.benefit.adapter.qualified;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.qualified.RespChangeInfo;
import com.lansaza.common.base.utils.ZkldDateUtil;
import com.lansaza.common.base.utils.ZkldNameUtil;

import java.util.ArrayList;

public class LevelHisAdapter extends BaseQuickAdapter<RespChangeInfo.DataBean,BaseViewHolder> {
    public LevelHisAdapter(ArrayList<RespChangeInfo.DataBean> data) {
        super(R.layout.item_rise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespChangeInfo.DataBean item) {
        // Icon, line, avatar and content are reset to a fixed state on every bind, so a recycled
        // row never keeps another row's visibility or image.
        ImageView mIvAvatar = helper.getView(R.id.iv_avatar);
        LinearLayout mLlContent = helper.getView(R.id.ll_content);
        ImageView mIvIcon = helper.getView(R.id.iv_icon);
        mIvIcon.setImageResource(R.drawable._benefit_icon_curr);
        View mLine = helper.getView(R.id.line);
        mLine.setVisibility(View.VISIBLE);
        mIvAvatar.setVisibility(View.VISIBLE);
        mLlContent.setVisibility(View.VISIBLE);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_avatar)
                .circleCrop();
        Glide.with(mContext)
                .load("http://images.example/" + item.getAvatar())
                .apply(options)
                .into(mIvAvatar);
        // An empty or null role name clears both role views, so a recycled row does not keep its
        // old text; otherwise the same name goes into both.
        if (TextUtils.isEmpty(item.getRoleName())) {
            helper.setText(R.id.tv_performance, "");
            helper.setText(R.id.tv_level, "");
        }else{
            helper.setText(R.id.tv_performance, item.getRoleName());
            helper.setText(R.id.tv_level, item.getRoleName());
        }
        // Draws the line view with a software layer instead of hardware acceleration.
        mLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        helper.setText(R.id.tv_date, ZkldDateUtil.formatTimestamp(item.getChangeDate(), "yyyy-MM-dd"));
        // Null is passed as the third candidate, so the name picker is offered only the nickname
        // and the name.
        helper.setText(R.id.tv_level_1, ZkldNameUtil.pickName(item.getNickName(), item.getName(), null));
        helper.setText(R.id.tv_server, item.getChangeReason());
    }
}
