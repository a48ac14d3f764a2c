/*
 * Binds top-consumer rows from RespMaxCustomer items into item_maxconsumer: the organization, the
 * contact, the phone, this year's prepayment amount and count, and the last prepayment time. Each
 * optional field falls back to a fixed label when it is null or empty, so reused holders never
 * keep an earlier row's values.
 */
package com.brivitra.benefit.adapter.customer;

import android.text.TextUtils;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;
import com.brivitra.benefit.bean.customer.RespMaxCustomer;
import com.lansaza.common.base.utils.ZkldDateUtil;

import java.util.ArrayList;

public class MaxConsumerAdapter extends BaseQuickAdapter<RespMaxCustomer.DataBean.ItemsBean, BaseViewHolder> {
    public MaxConsumerAdapter(ArrayList<RespMaxCustomer.DataBean.ItemsBean> items) {
        super(R.layout.item_maxconsumer, items);
    }

    @Override
    protected void convert(BaseViewHolder h, RespMaxCustomer.DataBean.ItemsBean item) {
        h.setText(R.id.tv_name, item.getOrganizationName());
        h.setText(R.id.tv_name_1,"联系人: "+item.getName());
        if (!TextUtils.isEmpty(item.getPhone())) {
            h.setText(R.id.tv_phone, "手机号码: " + item.getPhone());
        } else {
            h.setText(R.id.tv_phone, "手机号码: 未完善");
        }


        // Because this value passes through TextUtils.isEmpty, it is a CharSequence and is shown
        // as given. A null or empty value shows 0.
        if (!TextUtils.isEmpty(item.getNowYearRecharge())) {
            h.setText(R.id.tv_pay, "当年预付货款：" + item.getNowYearRecharge());
        }else{
            h.setText(R.id.tv_pay, "当年预付货款：0");
        }
        h.setText(R.id.tv_sum,"次数："+item.getNowYearRechargeTimes());
        // A non-empty date string is rewritten by ZkldDateUtil.convertDateFormat into yyyy-MM-dd
        // HH:mm:ss. An empty one leaves only the label.
        if (!TextUtils.isEmpty(item.getLastRechargeDate())) {
            h.setText(R.id.tv_time, "最后一次预付货款时间：" + ZkldDateUtil.convertDateFormat(item.getLastRechargeDate(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            h.setText(R.id.tv_time, "最后一次预付货款时间：");
        }
    }
}
