/*
 * Widens the combined refresh, load-more and state-change callbacks with notifications about
 * header and footer motion: dragging progress with offsets and heights, release, start of an
 * animation and finish. Implementers must provide every method, so SimpleMultiPurposeListener
 * supplies empty versions of all of them for selective overriding.
 */
package com.lansaza.ui.refresh.layout.listener;

import com.lansaza.ui.refresh.layout.api.RefreshFooter;
import com.lansaza.ui.refresh.layout.api.RefreshHeader;

public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener, OnStateChangedListener {

	void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

	void onHeaderReleased(RefreshHeader header, boolean isRefreshing);

	void onHeaderStartAnimation(RefreshHeader header, int refreshHeight, int maxDragHeight);

	void onHeaderFinish(RefreshHeader header, int headerHeight, int maxDragHeight);

	void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);

	void onFooterReleased(RefreshFooter footer, boolean isLoading);

	void onFooterStartAnimation(RefreshFooter footer, int footerHeight, int maxDragHeight);

	void onFooterFinish(RefreshFooter footer, int footerHeight, int maxDragHeight);
}
