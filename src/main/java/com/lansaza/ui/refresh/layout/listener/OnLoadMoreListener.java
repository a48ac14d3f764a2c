/*
 * Single callback that receives the non-null RefreshLayout for a load-more event.
 */
package com.lansaza.ui.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.lansaza.ui.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

	void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
