package com.design.library.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Row that holds child rows; BaseQuickAdapter.expand/collapse insert or remove the children below it.
 *
 * @param <T> child row type
 */
public abstract class AbstractExpandableItem<T> {
    private boolean expanded = false;
    private List<T> subItems;

    /**
     * Whether the children are shown below this row.
     */
    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * The children, or null when none were added.
     */
    public List<T> getSubItems() {
        return subItems;
    }

    public void addSubItem(T subItem) {
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(subItem);
    }

    /**
     * Depth of this row in the tree (0 = top level).
     */
    public abstract int getLevel();
}
