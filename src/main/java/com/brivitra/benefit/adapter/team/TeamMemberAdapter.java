/*
 * Binds team role counts to item_teammember rows, showing a row only for entries whose role number
 * has exactly five characters and hiding all others.
 */
package com.brivitra.benefit.adapter.team;

import android.view.View;
import android.widget.LinearLayout;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.team.RespTeamDetail;

import java.util.ArrayList;

public class TeamMemberAdapter extends BaseQuickAdapter<RespTeamDetail.DataBean.CountBean, BaseViewHolder> {

    public TeamMemberAdapter(ArrayList<RespTeamDetail.DataBean.CountBean> data) {
        super(R.layout.item_teammember, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespTeamDetail.DataBean.CountBean item) {
        LinearLayout llItem = helper.getView(R.id.ll_item);
        // Hidden entries still take list positions, with their layout set to GONE. For example,
        // "12345" shows its name and count with the 个 suffix, while "1234" collapses.
        if (item.getRoleNumber().length() == 5) {
            llItem.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_level, item.getUnderName());
            helper.setText(R.id.tv_count, item.getUnderNumber() + "个");
        } else {
            llItem.setVisibility(View.GONE);
        }
    }
}
