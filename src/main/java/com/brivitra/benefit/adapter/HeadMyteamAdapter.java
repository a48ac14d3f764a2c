/*
 * Binds team rows that show the team name and count and the direct team's name and count, with
 * fallback texts when a name is empty. Only rows whose role number starts with "3" are clickable;
 * they open the team detail page with title and number extras.
 */
package com.brivitra.benefit.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.team.RespTeam;
import com.lansaza.router.provider.BenefitIntent;

import java.util.ArrayList;

/**
 * 成员团队列表的适配器
 */
public class HeadMyteamAdapter extends BaseQuickAdapter<RespTeam.DataBean, BaseViewHolder> {

    public HeadMyteamAdapter(ArrayList<RespTeam.DataBean> list) {
        super(R.layout.item_myteam_1, list);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder holder, RespTeam.DataBean item) {
        if (item.getRoleNumber().startsWith("3")) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", item.getUnderName());
                    bundle.putString("number", item.getRoleNumber());
                    BenefitIntent.openMyTeamDetail(bundle);
                }
            });
        } else {
            // The listener is cleared here because holders are recycled, so a row for another role
            // cannot keep a click handler from an earlier bind.
            holder.itemView.setOnClickListener(null);
        }

        //团队信息
        if (!TextUtils.isEmpty(item.getTeamName())) {
            holder.setText(R.id.tv_team_representative, item.getTeamName());
            // Appending "" turns the value into a String, so setText receives text and not an int
            // that could be read as a resource id.
            holder.setText(R.id.tv_teamrepresentative, item.getTeamNumber() + "");
        } else {
            holder.setText(R.id.tv_team_representative, "暂无团队");
            holder.setText(R.id.tv_teamrepresentative, 0 + "");
        }

        //直属团队信息
        if (!TextUtils.isEmpty(item.getUnderName())) {
            // Name and count are joined with no separator, e.g. "Alpha" and 5 show "Alpha5".
            holder.setText(R.id.tv_representative_team, item.getUnderName() + item.getUnderNumber());
        } else {
            holder.setText(R.id.tv_representative_team, "暂无直属团队: 0");
        }
    }
}
