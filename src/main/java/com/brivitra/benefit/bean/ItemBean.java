/*
 * List row model holding a label, an icon and a divider type, which is exposed as the multi-item
 * view type. The static factories return fresh lists: a two-row footer whose first row is NO_LINE
 * and second is LINE, and a three-row promotion list that is all LINE.
 */
package com.brivitra.benefit.bean;

import com.design.library.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class ItemBean implements MultiItemEntity {
    public String name;
    public int icon;
    public int type;  //分割线类型

    public ItemBean(String name, int icon, int type) {
        this.name = name;
        this.icon = icon;
        this.type = type;
    }

    public static final int LINE = 1;
    public static final int NO_LINE = 2;


    public static List<ItemBean> getbBenefitFooter() {
        List<ItemBean> data = new ArrayList<>();
        // Every row built in this class has icon 0.
        data.add(new ItemBean("手机号注册", 0, NO_LINE));
        data.add(new ItemBean("我的推广奖励", 0, LINE));
        return data;
    }

    public static List<ItemBean> getPromotionItem() {
        List<ItemBean> data = new ArrayList<>();

        data.add(new ItemBean("我的推广结果", 0, LINE));
        data.add(new ItemBean("我的推广奖励", 0, LINE));
        data.add(new ItemBean("排行榜", 0, LINE));

        return data;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
