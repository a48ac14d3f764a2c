/*
 * Callback reporting a RefreshLayout's move from one RefreshState to another.
 */
package com.lansaza.ui.refresh.layout.listener;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.lansaza.ui.refresh.layout.api.RefreshLayout;
import com.lansaza.ui.refresh.layout.constant.RefreshState;

public interface OnStateChangedListener {

	/**
	 * Lint reports uses of this method outside the library, its group and subclasses.
	 */
	@RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
	void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
