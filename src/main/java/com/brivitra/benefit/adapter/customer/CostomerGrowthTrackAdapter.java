package com.brivitra.benefit.adapter.customer;

import android.text.TextUtils;

import com.design.library.BaseMultiItemQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.qualified.RespLevelChange.DataBean;
import com.lansaza.common.base.utils.ZkldDateUtil;

import java.util.ArrayList;

public class CostomerGrowthTrackAdapter extends BaseMultiItemQuickAdapter<DataBean, BaseViewHolder> {


    public CostomerGrowthTrackAdapter(ArrayList<DataBean> data) {
        super(data);
        // Type 3 has a registered layout, but the bind method sets nothing for it. Those rows keep
        // the text from their layout.
        addItemType(DataBean.TYPE_1, R.layout.item_costomergrowthtrack_style_1);
        addItemType(DataBean.TYPE_2, R.layout.item_costomergrowthtrack_style_2);
        addItemType(3, R.layout.item_costomergrowthtrack_style_3);
    }

    /**
     * A row with a null or empty upDelete gets "" in both fields rather than being skipped, so a
     * reused holder drops the earlier row's text. Type 1 puts the role name in tv_time and the
     * date in tv_level. TYPE_2 (0, a decline) puts them the other way round.
     */
    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        if (item.getType() == DataBean.TYPE_1) {
            if (!TextUtils.isEmpty(item.getUpDelete())) {
                helper.setText(R.id.tv_time, item.getRoleName());
                helper.setText(R.id.tv_level, ZkldDateUtil.formatTimestamp(item.getCreateDate(), "yyyy-MM-dd"));
            }else{
                helper.setText(R.id.tv_time,"");
                helper.setText(R.id.tv_level, "");
            }
        } else if (item.getType() == DataBean.TYPE_2) {
            if (!TextUtils.isEmpty(item.getUpDelete())) {
                helper.setText(R.id.tv_time, ZkldDateUtil.formatTimestamp(item.getCreateDate(), "yyyy-MM-dd"));
                helper.setText(R.id.tv_level, item.getRoleName());
            } else {
                helper.setText(R.id.tv_time, "");
                helper.setText(R.id.tv_level, "");
            }
        }
    }
}
