/*
 * Supplies a looping banner pager with pages from a fixed drawable array. getRealCount reports the
 * array length, and createPageView builds a full-size, center-cropped ImageView for the given
 * index.
 */
package com.brivitra.benefit.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivitra.benefit.R;
import com.lansaza.view.pagerView.LoopPagerAdapter;
import com.lansaza.view.pagerView.LoopPagerView;

public class AlliancesLoopAdapter extends LoopPagerAdapter {
    int[] bannerResIds = {R.drawable._benefit_icon_banner, R.drawable._benefit_icon_banner};


    public AlliancesLoopAdapter(LoopPagerView pagerView) {
        super(pagerView);
    }


    @Override
    public View createPageView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // position indexes bannerResIds directly, so it must lie between 0 and getRealCount() - 1.
        view.setImageResource(bannerResIds[position]);
        return view;
    }

    @Override
    public int getRealCount() {
        return bannerResIds.length;
    }
}
