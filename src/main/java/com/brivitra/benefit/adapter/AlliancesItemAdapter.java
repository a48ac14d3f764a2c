/*
 * Binds a mixed list of star customer and star team beans, telling them apart by exact runtime
 * class. Each row loads a circular avatar with Glide, marks the first three adapter positions with
 * gold, silver and copper crowns, picks a display name through ZkldNameUtil.pickName, and on click
 * opens the customer detail page or the team member page with the userId in a Bundle.
 */
package com.brivitra.benefit.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.alliance.RespStarCust;
import com.brivitra.benefit.bean.alliance.RespStarTeam;
import com.lansaza.common.base.utils.ZkldNameUtil;
import com.lansaza.router.provider.BenefitIntent;

import java.util.List;

/**
 * 明星成员的适配器
 */
public class AlliancesItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {


    public AlliancesItemAdapter(@Nullable List<Object> data) {
        super(R.layout.item_benefit, data);
    }


    /**
     * The RequestOptions is rebuilt on each bind: the placeholder shows while the avatar loads and
     * circleCrop crops it to a circle.
     */
    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        //用户头像
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_avatar)
                .circleCrop();

        //判断是明星客户 还是明星团队
        if (item.getClass() == RespStarCust.DataBean.class) {
            //皇冠
            ImageView sivHead = holder.getView(R.id.iv_level);
            ImageView iv_avatar = holder.getView(R.id.iv_avatar);
            //数据
            RespStarCust.DataBean starData = (RespStarCust.DataBean) item;
            //头像
            Glide.with(mContext)
                    .load("http://avatars.example/" + starData.getAvatar())
                    .apply(options)
                    .into(iv_avatar);
            //显示皇冠
            int adapterPosition = holder.getAdapterPosition();
            // Crowns follow holder.getAdapterPosition(), so list order decides rank: 0 gold, 1
            // silver, 2 copper; from position 3 the view is set GONE, which also hides a crown
            // left on a recycled holder.
            if (adapterPosition == 0) {  //第一名  金牌
                sivHead.setVisibility(View.VISIBLE);
                sivHead.setImageResource(R.drawable._benefit_icon_golden_crown);
            } else if (adapterPosition == 1) {//第二名 银牌
                sivHead.setVisibility(View.VISIBLE);
                sivHead.setImageResource(R.drawable._benefit_icon_silver_crown);
            } else if (adapterPosition == 2) { //第三名 铜牌
                sivHead.setVisibility(View.VISIBLE);
                sivHead.setImageResource(R.drawable._benefit_icon_copper_crown);
            } else {
                sivHead.setVisibility(View.GONE);
            }
            //用户名字
            holder.setText(R.id.tv_name, ZkldNameUtil.pickName(starData.getNickName(), starData.getNickName(), starData.getRemarkName()));

            // The listener captures starData from this bind and is replaced on each rebind, so a
            // recycled row opens the user it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("userId", starData.getUserId());
                    BenefitIntent.openCustomerDetail(bundle);
                }
            });

        } else {
            //皇冠
            ImageView sivHead = holder.getView(R.id.iv_level);
            // Every item that is not exactly a RespStarCust.DataBean is cast to
            // RespStarTeam.DataBean here, so any other type in the list fails the cast.
            ImageView iv_avatar = holder.getView(R.id.iv_avatar);
            //数据
            RespStarTeam.DataBean starData = (RespStarTeam.DataBean) item;
            //头像
            if (!TextUtils.isEmpty(starData.getAvatar())) {
                Glide.with(mContext)
                        .load("http://avatars.example/" + starData.getAvatar())
                        .apply(options)
                        .into(iv_avatar);
            } else {
                // Clearing the Glide request first stops an earlier load on this recycled
                // ImageView from replacing the default icon set next.
                Glide.with(mContext).clear(iv_avatar);
                iv_avatar.setImageResource(R.drawable.icon_avatar);
            }

            //显示皇冠
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == 0) {  //第一名  金牌
                sivHead.setVisibility(View.VISIBLE);
                sivHead.setImageResource(R.drawable._benefit_icon_golden_crown);
            } else if (adapterPosition == 1) {//第二名 银牌
                sivHead.setVisibility(View.VISIBLE);
                sivHead.setImageResource(R.drawable._benefit_icon_silver_crown);
            } else if (adapterPosition == 2) { //第三名 铜牌
                sivHead.setVisibility(View.VISIBLE);
                sivHead.setImageResource(R.drawable._benefit_icon_copper_crown);
            } else {
                sivHead.setVisibility(View.GONE);
            }
            //用户名字
            holder.setText(R.id.tv_name, ZkldNameUtil.pickName(starData.getNickName(), starData.getName(), starData.getRemarkName()));

            // Team rows open the team member page instead of customer detail, passing the same
            // userId key.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("userId", starData.getUserId());
                    BenefitIntent.openTeamMember(bundle);
                }
            });
        }
    }
}
