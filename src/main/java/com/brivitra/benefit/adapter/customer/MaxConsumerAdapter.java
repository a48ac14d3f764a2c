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
    protected void a(BaseViewHolder h, RespMaxCustomer.DataBean.ItemsBean item) {
        h.a(R.id.tv_name, item.getOrganizationName());
        h.a(R.id.tv_name_1,"联系人: "+item.getName());
        if (!TextUtils.isEmpty(item.getPhone())) {
            h.a(R.id.tv_phone, "手机号码: " + item.getPhone());
        } else {
            h.a(R.id.tv_phone, "手机号码: 未完善");
        }


        // nowYearRecharge is text. A null or empty value shows 0 instead.
        if (!TextUtils.isEmpty(item.getNowYearRecharge())) {
            h.a(R.id.tv_pay, "当年预付货款：" + item.getNowYearRecharge());
        }else{
            h.a(R.id.tv_pay, "当年预付货款：0");
        }
        h.a(R.id.tv_sum,"次数："+item.getNowYearRechargeTimes());
        // lastRechargeDate is a date string that goes through convertDateFormat, not a timestamp.
        // When it is missing, only the label is written, which clears any reused value.
        if (!TextUtils.isEmpty(item.getLastRechargeDate())) {
            h.a(R.id.tv_time, "最后一次预付货款时间：" + ZkldDateUtil.convertDateFormat(item.getLastRechargeDate(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            h.a(R.id.tv_time, "最后一次预付货款时间：");
        }
    }
}
