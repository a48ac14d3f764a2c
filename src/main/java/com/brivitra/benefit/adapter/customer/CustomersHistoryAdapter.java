/*
 * Binds history-customer rows into item_customershistory. Each row gets the same avatar, name,
 * count and total fields as CustomerListAdapter, plus a change time formatted from item.getDate()
 * as yyyy-MM-dd HH:mm:ss. The number string from the constructor chooses between the item's times
 * and count and fixed zeros for the two counter fields.
 */
package com.brivitra.benefit.adapter.customer;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.customer.RespHistoryCustomer;
import com.lansaza.common.base.utils.ZkldDateUtil;
import com.lansaza.common.base.utils.ZkldNameUtil;

import java.util.ArrayList;

public class CustomersHistoryAdapter extends BaseQuickAdapter<RespHistoryCustomer.DataBean.ItemsBean, BaseViewHolder> {
    /**
     * Must be non-null, because convert calls equals on it for every row.
     */
    private String number;

    public CustomersHistoryAdapter(ArrayList<RespHistoryCustomer.DataBean.ItemsBean> items, String number) {
        super(R.layout.item_customershistory, items);
        this.number = number;
    }

    @Override
    protected void convert(BaseViewHolder helper, RespHistoryCustomer.DataBean.ItemsBean item) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_avatar).circleCrop();
        Glide.with(mContext)
                .load("http://media.example/" + item.getHeadPicture())
                .apply(options)
                .into(iv_avatar);
        helper.setText(R.id.tv_name, ZkldNameUtil.pickName(item.getNickName(), item.getName(), item.getRemarkName()));
        helper.setText(R.id.tv_count, "次数：" + item.getNowYearConsumeTimes());
        // A null total prints as 0 instead of the text null.
        helper.setText(R.id.tv_sum, "累计零售消费："+ (item.getNowYearConsume()!=null?(Object) item.getNowYearConsume():0) + "元");
        helper.setText(R.id.tv_chang_data, ZkldDateUtil.formatTimestamp(item.getDate(), "yyyy-MM-dd HH:mm:ss"));
        // Any value other than "10005" writes zeros, which also clears the numbers a reused holder
        // showed for an earlier row.
        if (number.equals("10005")) {
            helper.setText(R.id.tv_consumption_count, "10200消费次数：" + item.getTimes());
            helper.setText(R.id.tv_time_count, "个数：" + item.getCount());
        } else {
            helper.setText(R.id.tv_consumption_count, "10200消费次数：0");
            helper.setText(R.id.tv_time_count, "个数：0");
        }
        // Unlike CustomerListAdapter, this tests only for null. An empty phone string is shown
        // blank rather than as the placeholder label.
        if (item.getPhone() != null) {
            helper.setText(R.id.tv_phone, item.getPhone());
        } else {
            helper.setText(R.id.tv_phone, "待完善");
        }

    }
}
