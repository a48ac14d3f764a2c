/*
 * Gives no-op bodies for all eleven callbacks of OnMultiPurposeListener, including the inherited
 * refresh, load-more and state-change ones. A caller can subclass it and override only the events
 * it needs.
 */
package com.lansaza.ui.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.lansaza.ui.refresh.layout.api.RefreshFooter;
import com.lansaza.ui.refresh.layout.api.RefreshHeader;
import com.lansaza.ui.refresh.layout.api.RefreshLayout;
import com.lansaza.ui.refresh.layout.constant.RefreshState;

/**
 * The class is not abstract, so it can also be passed directly where a listener is required but no
 * event matters; every body returns without side effects.
 */
public class SimpleMultiPurposeListener implements OnMultiPurposeListener {

	@Override
	public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {}

	@Override
	public void onHeaderReleased(RefreshHeader header, boolean isRefreshing) {}

	@Override
	public void onHeaderStartAnimation(RefreshHeader header, int refreshHeight, int maxDragHeight) {}

	@Override
	public void onHeaderFinish(RefreshHeader header, int headerHeight, int maxDragHeight) {}

	@Override
	public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {}

	@Override
	public void onFooterReleased(RefreshFooter footer, boolean isRefreshing) {}

	@Override
	public void onFooterStartAnimation(RefreshFooter footer, int refreshHeight, int maxDragHeight) {}

	@Override
	public void onFooterFinish(RefreshFooter footer, int footerHeight, int maxDragHeight) {}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {}

	@Override
	public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {}
}
