/*
 * Binds promotion-result user entries to item_promotion_result rows: an avatar loaded with Glide,
 * a display name chosen by ZkldNameUtil.pickName, a registration date with a gray label, and the
 * level name. The caller passes the list in, and it is handed straight to the base adapter.
 */
package com.brivitra.benefit.adapter;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.promotion.RespGeneralizeUser;
import com.lansaza.common.base.utils.ZkldDateUtil;
import com.lansaza.common.base.utils.ZkldNameUtil;

import java.util.ArrayList;

public class PromotionResultAdapter extends BaseQuickAdapter<RespGeneralizeUser.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * One RequestOptions instance is shared by every bind; it shows icon_avatar while loading and
     * crops the image to a circle.
     */
    private RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.icon_avatar)
            .circleCrop();

    public PromotionResultAdapter(ArrayList<RespGeneralizeUser.DataBean.ItemsBean> promotionResultList) {
        super(R.layout.item_promotion_result, promotionResultList);
    }

    @Override
    protected void convert(BaseViewHolder holder, RespGeneralizeUser.DataBean.ItemsBean itemsBean) {
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        // The avatar URL is the fixed bucket prefix followed by getHeadPortrait(); string
        // concatenation turns a null head portrait into the text "null".
        String avatar = "http://oss-bucket.example/"
                + itemsBean.getHeadPortrait();
        Glide.with(mContext)
                .load(avatar)
                .apply(requestOptions)
                .into(iv_avatar);

        //昵称
        holder.setText(R.id.tv_name, ZkldNameUtil.pickName(itemsBean.getNickName(), itemsBean.getName(), itemsBean.getRemarkName()));

        //注册时间
        long str = itemsBean.getRegisterDate();
        // The font tag wraps only the label, so only the label turns gray; the formatted
        // yyyy-MM-dd date after it keeps the view's own color.
        holder.setText(R.id.tv_time, toSpanned("<font color='#FF999999'>注册时间：</font>" + ZkldDateUtil.formatTimestamp(str, "yyyy-MM-dd")));

        holder.setText(R.id.tv_role, itemsBean.getLevelName());
    }

    private Spanned toSpanned(String str) {
        return Build.VERSION.SDK_INT >= 24
                ? Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(str);
    }
}
