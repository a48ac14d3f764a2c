/*
 * Shows a history of role changes, using a promotion layout (item_rise) or a demotion layout
 * (item_decline) according to each row's view type. Both layouts get a headline naming the role,
 * an identity line and the date of the change, formatted as year, month and day.
 */
package com.brivitra.benefit.adapter.oa;

import android.text.TextUtils;

import com.design.library.BaseMultiItemQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.qualified.RespLevelChange;
import com.lansaza.common.base.utils.ZkldDateUtil;

import java.util.ArrayList;

public class MyLevelAdapter extends BaseMultiItemQuickAdapter<RespLevelChange.DataBean, BaseViewHolder> {

    public MyLevelAdapter(ArrayList<RespLevelChange.DataBean> data) {
        super(data);
        addItemType(RespLevelChange.DataBean.TYPE_1, R.layout.item_rise);
        addItemType(RespLevelChange.DataBean.TYPE_2, R.layout.item_decline);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespLevelChange.DataBean item) {
        // Any view type other than TYPE_1 takes the demotion branch, which writes to the
        // tv_down_level, tv_down_level_1 and tv_date1 ids of the decline layout.
        if (helper.getItemViewType() == RespLevelChange.DataBean.TYPE_1) {
            if (!TextUtils.isEmpty(item.getRoleName())) {
                helper.setText(R.id.tv_level, "恭喜您晋升为" + item.getRoleName());
                helper.setText(R.id.tv_level_1, "身份:" + item.getRoleName());
                helper.setText(R.id.tv_date, ZkldDateUtil.formatTimestamp(item.getCreateDate(),"yyyy-MM-dd"));
            } else {
                helper.setText(R.id.tv_level, "恭喜您晋升为");
                helper.setText(R.id.tv_level_1, "身份:");
                helper.setText(R.id.tv_date, "");
            }

        } else {
            if (!TextUtils.isEmpty(item.getRoleName())) {
                helper.setText(R.id.tv_down_level, "很遗憾您降为" + item.getRoleName());
                helper.setText(R.id.tv_down_level_1, "身份:" + item.getRoleName());
                helper.setText(R.id.tv_date1, ZkldDateUtil.formatTimestamp(item.getCreateDate(),"yyyy-MM-dd"));

            } else {
                helper.setText(R.id.tv_down_level, "很遗憾您降为");
                helper.setText(R.id.tv_down_level_1, "身份:");
                helper.setText(R.id.tv_date1, "");
            }

        }

    }
}
