package com.lansaza.view.pagerView;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages of a LoopPagerView. Subclasses make the view of each real page; with more than one page
 * the pager runs in a loop, so the pager positions are many times the real count and map back to
 * it by modulo.
 */
public abstract class LoopPagerAdapter extends PagerAdapter {

    /**
     * Loop length, in rounds of the real pages.
     */
    static final int ROUNDS = 1000;

    private final LoopPagerView pagerView;

    public LoopPagerAdapter(LoopPagerView pagerView) {
        this.pagerView = pagerView;
    }

    public abstract View createPageView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        int realCount = getRealCount();
        return realCount <= 1 ? realCount : realCount * ROUNDS;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final int realPosition = position % getRealCount();
        View view = createPageView(container, realPosition);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pagerView.notifyItemClick(realPosition);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
