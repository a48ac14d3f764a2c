/*
 * Exercises the refresh layout's helpers on views built in code. ScrollBoundaryUtil finds the
 * child under a touch point and asks whether it can still scroll. isAtScrollBoundary covers
 * scrolling back toward the top, which gates a refresh. isAtScrollEdge covers scrolling on toward
 * the bottom, which gates loading more. DesignUtil.bindCoordinatorLayout must switch off the
 * refresh layout's nested scrolling and report the app bar's top and bottom edge state as it
 * collapses. ViscousFluidInterpolator's curve is pinned at both ends and checked to be fast early.
 */
package com.lansaza.ui.refresh.layout.util;

import android.app.Activity;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lansaza.ui.refresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The refresh layout's helpers: may a pull refresh or load more here, app bar edges, easing. */
@RunWith(RobolectricTestRunner.class)
public class RefreshLayoutUtilTest {
    /**
     * One set-up activity per test instance; it only supplies a context for building views.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void refreshAndLoadMoreFollowTheScrollableChildUnderTheFinger() {
        // a scrolling list on the left half, a plain view on the right half
        LinearLayout parent = new LinearLayout(activity);
        ScrollView list = new ScrollView(activity);
        View rows = new View(activity);
        // 1000 px of content in a 200 px ScrollView gives a scroll range of 0 to 800.
        rows.setMinimumHeight(1000);
        list.addView(rows);
        parent.addView(list, new LinearLayout.LayoutParams(100, 200));
        parent.addView(new View(activity), new LinearLayout.LayoutParams(100, 200));
        // Nothing here is attached to a window, so the views are measured and laid out by hand;
        // finding the child under a point needs real bounds.
        layOut(parent, 200, 200);
        // x 50 falls on the ScrollView (0 to 100), and x 150 on the plain view (100 to 200).
        PointF onList = new PointF(50, 100);
        PointF beside = new PointF(150, 100);

        // At offset 0 the list can't scroll further up, so a refresh may start. It can still
        // scroll down, so loading more may not.
        assertTrue(ScrollBoundaryUtil.isAtScrollBoundary(parent, onList));
        assertFalse(ScrollBoundaryUtil.isAtScrollEdge(parent, onList, false));

        list.scrollTo(0, 300);
        assertFalse(ScrollBoundaryUtil.isAtScrollBoundary(parent, onList));
        // The helper leaves the caller's point unchanged.
        assertEquals(new PointF(50, 100), onList);
        // The plain view can't scroll, so a point over it is at the boundary whatever the list's
        // offset.
        assertTrue(ScrollBoundaryUtil.isAtScrollBoundary(parent, beside));

        // 800 = 1000 − 200 is the end of the range, so the list can't scroll down any more.
        list.scrollTo(0, 800);
        assertTrue(ScrollBoundaryUtil.isAtScrollEdge(parent, onList, false));
        // a view that scrolls in neither direction counts as at the edge only when asked deep
        assertFalse(ScrollBoundaryUtil.isAtScrollEdge(parent, beside, false));
        assertTrue(ScrollBoundaryUtil.isAtScrollEdge(parent, beside, true));
    }

    @Test
    public void coordinatorContentReportsTheAppBarsEdgesInsteadOfNestedScroll() {
        // Material components check the theme when constructed, so the theme is set before the
        // AppBarLayout is created.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        CoordinatorLayout content = new CoordinatorLayout(activity);
        AppBarLayout appBar = new AppBarLayout(activity);
        View bar = new View(activity);
        AppBarLayout.LayoutParams barParams = new AppBarLayout.LayoutParams(100, 150);
        // SCROLL_FLAG_SCROLL lets the 150 px bar collapse, which gives the app bar edges to
        // report.
        barParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        appBar.addView(bar, barParams);
        content.addView(appBar, new CoordinatorLayout.LayoutParams(100, ViewGroup.LayoutParams.WRAP_CONTENT));
        final List<Boolean> nestedScroll = new ArrayList<>();
        final List<String> edges = new ArrayList<>();
        // The lambda implements RefreshLayout's single abstract method and only records each flag
        // passed to it.
        RefreshLayout layout = enabled -> {
            nestedScroll.add(enabled);
            return null;
        };

        // The layout is handed over lazily through a lambda, and each edge report is recorded as
        // "top/bottom".
        DesignUtil.bindCoordinatorLayout(content, () -> layout, (top, bottom) -> edges.add(top + "/" + bottom));
        layOut(content, 100, 400);
        // Collapsing without animation means the change is seen at the next layout pass.
        appBar.setExpanded(false, false);
        layOut(content, 100, 400);

        // Nested scrolling is switched off once and never turned back on.
        assertEquals("[false]", nestedScroll.toString());
        // Expanded, the content is at its top edge and not its bottom; once collapsed, both flags
        // flip.
        assertEquals("true/false", edges.get(0));
        assertEquals("false/true", edges.get(edges.size() - 1));
    }

    @Test
    public void viscousEasingRunsFromZeroToOneAndStartsFast() {
        ViscousFluidInterpolator easing = new ViscousFluidInterpolator();
        assertEquals(0f, easing.getInterpolation(0f), 0f);
        assertEquals(1f, easing.getInterpolation(1f), 1e-6f);
        // More than half the distance is covered in the first quarter of the time, so the motion
        // starts fast and then slows.
        assertTrue(easing.getInterpolation(0.25f) > 0.5f);
        assertTrue(easing.getInterpolation(0.5f) > easing.getInterpolation(0.25f));
    }

    /**
     * EXACTLY specs force the given size whatever the content wants, then the view is placed at
     * the origin.
     */
    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }
}
