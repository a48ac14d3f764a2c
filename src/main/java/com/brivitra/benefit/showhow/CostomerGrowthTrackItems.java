/*
 * Timeline entries, each carrying a date, a label and one of three type codes; getItemType returns
 * that code. buildSampleItems returns a fixed five-entry list whose last entry is a spacer with an
 * empty date and label.
 */
package com.brivitra.benefit.showhow;

import com.design.library.entity.MultiItemEntity;

import java.util.ArrayList;

public class CostomerGrowthTrackItems implements MultiItemEntity {

    public static final int TYPE_FAN = 1;
    public static final int TYPE_MEMBER = 2;
    public static final int TYPE_SPACER = 3;

    public String date;
    public String label;
    public int type;

    public CostomerGrowthTrackItems(String date, String label, int type) {
        this.date = date;
        this.label = label;
        this.type = type;
    }

    public static ArrayList<CostomerGrowthTrackItems> buildSampleItems() {
        ArrayList<CostomerGrowthTrackItems> items = new ArrayList<>();
        items.add(new CostomerGrowthTrackItems("2017/08/01", "粉丝", CostomerGrowthTrackItems.TYPE_FAN));
        items.add(new CostomerGrowthTrackItems("2017/09/22", "注册会员", CostomerGrowthTrackItems.TYPE_MEMBER));
        // The types alternate fan, member, fan, member whatever the label text, and the list ends
        // with one spacer.
        items.add(new CostomerGrowthTrackItems("2017/10/08", "零售会员", CostomerGrowthTrackItems.TYPE_FAN));
        items.add(new CostomerGrowthTrackItems("2017/11/12", "普通会员", CostomerGrowthTrackItems.TYPE_MEMBER));
        items.add(new CostomerGrowthTrackItems("", "", CostomerGrowthTrackItems.TYPE_SPACER));
        return items;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
