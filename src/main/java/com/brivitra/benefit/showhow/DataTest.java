/*
 * Minimal multi-type entry that carries only the item type given to its constructor and returns it
 * from getItemType.
 */
package com.brivitra.benefit.showhow;

import com.design.library.entity.MultiItemEntity;

public class DataTest implements MultiItemEntity {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 2;
    private int itemType;

    public DataTest(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
