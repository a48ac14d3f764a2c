/*
 * Pairs an int type with a list of lists of BenefitTypeData. getItemType returns that same type,
 * so whatever the constructor or setType stores also decides how readers of MultiItemEntity
 * classify this entry.
 */
package com.brivitra.benefit.showhow;

import com.design.library.entity.MultiItemEntity;

import java.util.List;

public class BenefitData implements MultiItemEntity {
    private int type;
    private List<List<BenefitTypeData>> items;

    public BenefitData(int type, List<List<BenefitTypeData>> items) {
        this.type = type;
        // The list is stored by reference, not copied, so later changes made through the caller's
        // reference show up here.
        this.items = items;
    }

    public List<List<BenefitTypeData>> getItems() {
        return items;
    }

    public void setItems(List<List<BenefitTypeData>> items) {
        this.items = items;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
