/*
 * Decides whether the content under a touch is scrolled to its top or bottom limit. The view
 * itself is asked first and, if it can still scroll that way while visible, is not at the limit;
 * otherwise the touch point is hit-tested against its children and the check recurses into the
 * child under it, with the point shifted into that child's coordinates.
 */
package com.lansaza.ui.refresh.layout.util;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollBoundaryUtil {

	/**
	 * True means at the top. A non-group view or a missing touch point ends the descent as true,
	 * and so does a group with no visible child under the point.
	 */
	public static boolean isAtScrollBoundary(@NonNull View targetView, PointF touchPoint) {
		if (ScrollBoundaryUtil.canScrollUp(targetView) && targetView.getVisibility() == View.VISIBLE) {
			return false;
		}

		if (!(targetView instanceof ViewGroup) || touchPoint == null) {
			return true;
		}

		ViewGroup group = (ViewGroup) targetView;
		int absListViewCount = group.getChildCount();
		PointF outLocalPoint = new PointF();
		View childView;
		// Children are tried last to first, so the one drawn on top is checked first.
		for (int i = absListViewCount; i > 0; i--) {
			childView = group.getChildAt(i - 1);
			if (hitTestChild(group, childView, touchPoint.x, touchPoint.y, outLocalPoint)) {
				// The point is shifted into the child's coordinates for the recursion and shifted
				// back afterwards, leaving the caller's PointF unchanged.
				touchPoint.offset(outLocalPoint.x, outLocalPoint.y);
				boolean isBoundary = isAtScrollBoundary(childView, touchPoint);
				touchPoint.offset(-outLocalPoint.x, -outLocalPoint.y);
				return isBoundary;
			}
		}

		return true;
	}

	public static boolean isAtScrollEdge(@NonNull View targetView, PointF touchPoint, boolean deep) {
		if (ScrollBoundaryUtil.canScrollDown(targetView) && targetView.getVisibility() == View.VISIBLE) {
			return false;
		}
		// Views that SmartUtil.isScrollableView accepts are judged as a whole; otherwise children
		// are scanned first to last.
		if (targetView instanceof ViewGroup && touchPoint != null && !SmartUtil.isScrollableView(targetView)) {
			ViewGroup viewGroup = ((ViewGroup) targetView);
			int totalCount = viewGroup.getChildCount();
			View childView;
			PointF outLocalPoint = new PointF();
			for (int i = 0; i < totalCount; i++) {
				childView = viewGroup.getChildAt(i);
				if (hitTestChild(viewGroup, childView, touchPoint.x, touchPoint.y, outLocalPoint)) {
					touchPoint.offset(outLocalPoint.x, outLocalPoint.y);
					boolean isBoundary = isAtScrollEdge(childView, touchPoint, deep);
					touchPoint.offset(-outLocalPoint.x, -outLocalPoint.y);
					return isBoundary;
				}
			}
		}

		// When the view cannot scroll down, deep alone gives true; otherwise it must be able to
		// scroll up, so content that fits without scrolling yields false.
		return deep || ScrollBoundaryUtil.canScrollUp(targetView);
	}

	/**
	 * From API 14 this defers to canScrollVertically; older releases inspect AbsListView positions
	 * or the sign of scrollY.
	 */
	public static boolean canScrollUp(@NonNull View targetView) {
		if (Build.VERSION.SDK_INT < 14) {
			if (targetView instanceof AbsListView) {
				ViewGroup group = (ViewGroup) targetView;
				AbsListView absListView = ((AbsListView) targetView);
				int childCount = group.getChildCount();
				return (childCount > 0) && (absListView.getFirstVisiblePosition() > 0
					|| group.getChildAt(0).getTop() < targetView.getPaddingTop());

			}

			return targetView.getScrollY() > 0;
		} else {
			return targetView.canScrollVertically(-1);
		}
	}

	public static boolean canScrollDown(@NonNull View targetView) {
		if (Build.VERSION.SDK_INT < 14) {
			if (targetView instanceof AbsListView) {
				ViewGroup group = (ViewGroup) targetView;
				AbsListView view = (AbsListView) targetView;
				int childCount = group.getChildCount();
				return childCount > 0 && (view.getLastVisiblePosition() < childCount - 1
					|| group.getChildAt(childCount - 1).getBottom() > targetView.getPaddingBottom());
			}
			return targetView.getScrollY() < 0;
		} else {
			return targetView.canScrollVertically(1);
		}
	}

	/**
	 * Example: touch (50, 120), parent scrollY 30, child left 0 and top 100 gives local (50, 50),
	 * so childLocalPoint becomes (0, -70), the offset to add rather than the local point.
	 */
	public static boolean hitTestChild(@NonNull View parent, @NonNull View childView, float eventX, float eventY, PointF childLocalPoint) {
		if (childView.getVisibility() != View.VISIBLE) {
			return false;
		}
		float[] position = new float[]{eventX, eventY};
		position[0] += parent.getScrollX() - childView.getLeft();
		position[1] += parent.getScrollY() - childView.getTop();

		boolean isViewPoint = position[0] >= 0 && position[1] >= 0 && position[0] < childView.getWidth() && position[1] < childView.getHeight();
		if (isViewPoint && childLocalPoint != null) {
			childLocalPoint.set(position[0] - eventX, position[1] - eventY);
		}
		return isViewPoint;
	}
}
