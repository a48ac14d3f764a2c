/*
 * Binds upgrade events to item_itempromotiondyn rows as three parts: the member's nickname, the
 * event time to the minute wrapped in fixed words, and the member level reached.
 */
package com.brivitra.benefit.adapter.valet_server;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.promotion.RespGeneralizeList;
import com.lansaza.common.base.utils.ZkldDateUtil;

import java.util.List;

public class ItemPromotionDynAdapter extends BaseQuickAdapter<RespGeneralizeList.DataBean.ItemsBean, BaseViewHolder> {
    public ItemPromotionDynAdapter(List<RespGeneralizeList.DataBean.ItemsBean> data) {
        super(R.layout.item_itempromotiondyn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespGeneralizeList.DataBean.ItemsBean item) {
        helper.setText(R.id.tv_dyn_name, item.getNickName());
        // Nickname and level are written as given; only the time is formatted.
        helper.setText(R.id.tv_dyn_time, "于" + ZkldDateUtil.formatTimestamp(item.getCreateTime(), "yyyy-MM-dd HH:mm") + "升级成为");
        helper.setText(R.id.tv_dyn_level, item.getMemberName());
    }
}
