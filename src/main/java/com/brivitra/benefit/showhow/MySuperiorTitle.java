/*
 * Expandable header that holds a title and a name and collects MySuperiorContent children through
 * the inherited addSubItem. It reports item type 0 and level 0 for every instance.
 */
package com.brivitra.benefit.showhow;

import com.design.library.entity.AbstractExpandableItem;
import com.design.library.entity.MultiItemEntity;

public class MySuperiorTitle extends AbstractExpandableItem<MySuperiorContent> implements MultiItemEntity {
    public String title;
    public String name;

    public MySuperiorTitle(String title, String name) {
        this.title = title;
        this.name = name;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
