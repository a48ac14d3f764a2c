/*
 * Hosts a ViewPager that fills the frame, with a row of dots drawn over its bottom edge.
 * setAdapter rebuilds one dot per real page and jumps to the middle of the adapter's loop. A
 * Runnable posted on this view turns one page every PLAY_DELAY_MS and then reposts itself. It
 * keeps going only while the view is attached and the adapter has more than one page. A touch down
 * stops it, and a touch up or cancel restarts it. Each page change recolours the dots using the
 * pager position modulo the dot count.
 */
package com.lansaza.view.pagerView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Banner: a looping ViewPager that turns to the next page every few seconds while shown, with a
 * row of dots at the bottom marking the current page. Taps on a page go to the
 * OnItemClickListener.
 */
public class LoopPagerView extends FrameLayout {

    private static final long PLAY_DELAY_MS = 4000;

    private final ViewPager viewPager;
    private final LinearLayout dots;
    private LoopPagerAdapter adapter;
    private OnItemClickListener onItemClickListener;
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow. While it is false,
     * schedulePlay posts nothing, so a detached banner stops turning.
     */
    private boolean attached;

    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getRealCount() > 1) {
                // The adapter count is realCount * ROUNDS. With 3 pages the start is 1500 of 3000
                // positions, which leaves 1499 automatic turns before the last position.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            // Reposts through schedulePlay, which checks attachment and page count again, so the
            // cycle ends by itself once either check fails.
            schedulePlay();
        }
    };

    public LoopPagerView(Context context) {
        this(context, null);
    }

    public LoopPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(8);
        addView(dots, dotsParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    public void setAdapter(LoopPagerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        // A null adapter counts as zero pages. No dots are made, and schedulePlay then only
        // cancels a pending turn.
        int realCount = adapter == null ? 0 : adapter.getRealCount();
        dots.removeAllViews();
        if (realCount > 1) {
            for (int i = 0; i < realCount; i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.leftMargin = dp(3);
                params.rightMargin = dp(3);
                dots.addView(dot, params);
            }
            // Start in the middle of the loop so it can be turned both ways.
            int start = realCount * (LoopPagerAdapter.ROUNDS / 2);
            // With 4 pages the start is 4 * 500 = 2000. That is a multiple of the page count, so
            // real page 0 is shown and its dot is marked.
            viewPager.setCurrentItem(start, false);
            markDot(start);
        }
        schedulePlay();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    void notifyItemClick(int realPosition) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(realPosition);
        }
    }

    private void markDot(int position) {
        int count = dots.getChildCount();
        if (count == 0) {
            return;
        }
        // The dot count equals the real page count, so this matches the adapter's modulo mapping.
        // For 3 pages, position 1501 marks dot 1501 % 3 = 1.
        int current = position % count;
        for (int i = 0; i < count; i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            dots.getChildAt(i).setBackground(shape);
        }
    }

    private void schedulePlay() {
        // Removing first keeps at most one turn pending, since several callers reach this method.
        removeCallbacks(playNext);
        if (attached && adapter != null && adapter.getRealCount() > 1) {
            postDelayed(playNext, PLAY_DELAY_MS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // No turning while the user holds the banner.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(playNext);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Lifting the finger starts a full new delay rather than finishing the earlier
            // countdown.
            schedulePlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        schedulePlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        // Truncates to whole pixels. For example, 6 dp at density 2.0 gives 12 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
