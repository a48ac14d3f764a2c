package com.lansaza.view.pagerView;

/**
 * Told about a tap on a page of a LoopPagerView (real page index).
 */
public interface OnItemClickListener {
    default void onItemClick(int position) {
    }
}
