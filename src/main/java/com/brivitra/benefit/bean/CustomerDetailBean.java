/*
 * Row model for the customer detail list, exposed as a multi-item entity whose view type is the
 * type field. Two static factories return fresh two-item lists with fixed labels and drawables and
 * an empty content string. Each list holds one row of each type, CUSTOMERDETAIL_1 and
 * CUSTOMERDETAIL_2, in opposite orders.
 */
package com.brivitra.benefit.bean;

import com.design.library.entity.MultiItemEntity;
import com.brivitra.benefit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 客户详情
 * </P>
 */
public class CustomerDetailBean implements MultiItemEntity {
    public String name;
    public int icon;
    public int type;
    public String content;//内容

    /**
     * The only values getItemType returns for rows built by the factories in this class.
     */
    public static final int CUSTOMERDETAIL_1 = 1;
    public static final int CUSTOMERDETAIL_2 = 2;

    public static List<CustomerDetailBean> getCustomerDetailList() {
        List<CustomerDetailBean> data = new ArrayList<>();
        data.add(new CustomerDetailBean("卡券", R.drawable._benefit_icon_customerdetail_3, CUSTOMERDETAIL_2, ""));
        data.add(new CustomerDetailBean("成长轨迹", R.drawable._benefit_icon_customerdetail_6, CUSTOMERDETAIL_1, ""));
        return data;
    }

    public static List<CustomerDetailBean> getMaxCustomerDetailList() {
        List<CustomerDetailBean> data = new ArrayList<>();
        data.add(new CustomerDetailBean("消费记录", R.drawable._benefit_icon_customerdetail_1, CUSTOMERDETAIL_1, ""));
        data.add(new CustomerDetailBean("预付货款记录", R.drawable._benefit_icon_customerdetail_2, CUSTOMERDETAIL_2, ""));
        return data;
    }


    @Override
    public int getItemType() {
        return type;
    }

    public CustomerDetailBean(String name, int icon, int type, String content) {
        this.name = name;
        this.icon = icon;
        this.type = type;
        this.content = content;
    }
}
