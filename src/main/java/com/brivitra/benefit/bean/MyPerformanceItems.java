/*
 * Holds one row of the my-performance page and builds a fixed list of six sample rows. sum and
 * money are display strings already formatted with their label or sign, such as "+17340", not
 * numbers to compute with.
 */
package com.brivitra.benefit.bean;

import com.brivitra.benefit.R;

import java.util.ArrayList;

/**
 * <p>
 * 我的业绩页信息
 * </P>
 */
public class MyPerformanceItems {
    public String name;// 名字
    public int icon;// 图标
    public String sum;// 订单数量
    public String money;// 分润
    public MyPerformanceItems(String name, int icon, String sum, String money) {
        this.name = name;
        this.icon = icon;
        this.sum = sum;
        this.money = money;
    }

    /**
     * Returns a new list on each call, so callers can change it without affecting later calls.
     */
    public static ArrayList<MyPerformanceItems> getMyPerformanceItems() {
        ArrayList<MyPerformanceItems> data = new ArrayList<>();
        data.add(new MyPerformanceItems("10200分润", R.drawable._benefit_icon_10200fenrun, "订单数量：1", "+17340"));
        data.add(new MyPerformanceItems("益业联盟", R.drawable._benefit_icon_yiyelianmeng1, "订单数量：1", "+850"));
        data.add(new MyPerformanceItems("神奇米缸", R.drawable._benefit_icon_shenqimigang1, "订单数量：1", "+30600"));
        data.add(new MyPerformanceItems("一亩地", R.drawable._benefit_icon_shenqimigang1, "订单数量：1", "+1700"));
        // Rows with no orders carry "+0" rather than an empty value.
        data.add(new MyPerformanceItems("大客户", R.drawable._benefit_icon_dakehu1, "订单数量：0", "+0"));
        data.add(new MyPerformanceItems("全民体验", R.drawable._benefit_icon_quanmintiyan1, "订单数量：0", "+0"));

        return data;
    }
}
