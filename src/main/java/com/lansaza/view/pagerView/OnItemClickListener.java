package com.lansaza.view.pagerView;

/**
 * Told about a tap on a page of a LoopPagerView (real page index). The event has two names
 * (onItemClick/ks); an implementation overrides one.
 */
public interface OnItemClickListener {
    default void onItemClick(int position) { ks(position); }

    default void ks(int position) {
    }
}
