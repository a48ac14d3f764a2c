package com.lansaza.ui.refresh.layout.util;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

public class SmartUtil {

	/**
	 * True for views that scroll their own content: lists, scroll views, web views and nested
	 * scrolling children such as RecyclerView.
	 */
	public static boolean isScrollableView(View view) {
		return view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
				|| view instanceof WebView || view instanceof NestedScrollingChild;
	}
}
