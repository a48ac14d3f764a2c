/*
 * Callback told whether a scroll position sits at its top and bottom limits.
 */
package com.lansaza.ui.refresh.layout.listener;

public interface CoordinatorLayoutListener {

	void onScrollBoundaryChanged(boolean isAtTop, boolean isAtBottom);
}
