/*
 * Links a CoordinatorLayout content view to the refresh layout: nested scrolling is switched off,
 * and each direct AppBarLayout child reports through the listener whether it is fully expanded or
 * collapsed; other content is ignored.
 */
package com.lansaza.ui.refresh.layout.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lansaza.ui.refresh.layout.api.RefreshKernel;
import com.lansaza.ui.refresh.layout.listener.CoordinatorLayoutListener;

public class DesignUtil {

	public static void bindCoordinatorLayout(View content, RefreshKernel kernel, final CoordinatorLayoutListener listener) {
		// Any Throwable, including a class-loading error, is swallowed, so binding just stops at
		// the failing step.
		try {
			if ((content instanceof CoordinatorLayout)) {
				kernel.getRefreshLayout().setEnableNestedScroll(false);
				DesignUtil.addAppBarListeners((ViewGroup) content, listener);
			}
		} catch (Throwable ignored) {
		}
	}

	private static void addAppBarListeners(ViewGroup parent, final CoordinatorLayoutListener listener) {
		// Only direct children are scanned, and each call adds new listeners, so binding twice
		// registers duplicates.
		for (int i = parent.getChildCount() - 1; i >= 0; i--) {
			View child = parent.getChildAt(i);
			if (child instanceof AppBarLayout) {
				((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

					@Override
					public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
						// With a scroll range of 300, offset 0 gives (true, false), -120 gives
						// (false, false) and -300 gives (false, true).
						listener.onScrollBoundaryChanged(verticalOffset >= 0, verticalOffset + appBarLayout.getTotalScrollRange() <= 0);
					}
				});
			}
		}
	}
}
