/*
 * Shows a two-level team list built by DataServer.createSuperiorList, in which tapping a title row
 * (a MySuperiorTitle) expands or collapses the detail rows under it. Only title rows are bound;
 * detail rows show the item_team_detail layout as inflated.
 */
package com.brivitra.benefit.adapter.performance_query;

import android.view.View;
import android.widget.ImageView;

import com.design.library.BaseMultiItemQuickAdapter;
import com.design.library.BaseViewHolder;
import com.design.library.entity.MultiItemEntity;
import com.brivitra.benefit.R;
import com.brivitra.benefit.showhow.DataServer;
import com.brivitra.benefit.showhow.MySuperiorTitle;

/**
 * 我的绩效团队
 */

public class MyPerformanceTeamAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_DETAIL = 1;

    public MyPerformanceTeamAdapter() {
        super(DataServer.createSuperiorList());
        addItemType(TYPE_TITLE, R.layout.item_team_title);
        addItemType(TYPE_DETAIL, R.layout.item_team_detail);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        if (helper.getItemViewType() == TYPE_TITLE) {
            // The view with id view is hidden on the row at position 0 and shown on every later
            // title row.
            helper.getView(R.id.view).setVisibility(helper.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
            // The cast holds only while every TYPE_TITLE item in the list is a MySuperiorTitle.
            final MySuperiorTitle title = (MySuperiorTitle) item;
            ImageView tv_level = helper.getView(R.id.tv_level);
            // The icon and the click branch both follow title.isExpanded(), so the icon matches what the
            // next click does.
            tv_level.setImageResource(title.isExpanded() ? R.drawable._benefit_icon_expand : R.drawable._benefit_icon_not_expande);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when the click happens rather than at bind time, because expanding or
                    // collapsing rows above shifts this row's position after it was bound.
                    int pos = helper.getAdapterPosition();
                    if (title.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                }
            });
        }
    }
}
