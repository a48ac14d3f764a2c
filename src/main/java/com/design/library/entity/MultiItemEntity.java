package com.design.library.entity;

/**
 * Row of a BaseMultiItemQuickAdapter: its item type picks the layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
