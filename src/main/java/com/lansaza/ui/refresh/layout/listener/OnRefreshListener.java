/*
 * Single callback that receives the non-null RefreshLayout for a refresh event.
 */
package com.lansaza.ui.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.lansaza.ui.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

	void onRefresh(@NonNull RefreshLayout refreshLayout);
}
