/*
 * Fragment that only supplies its fans-category layout and adds no data loading or view setup of
 * its own.
 */
package com.brivitra.benefit.fragment;

import android.os.Bundle;

import com.brivitra.benefit.R;
import com.lansaza.mvp.fragment.BaseLazyFragment;

public class FansCategoryFragment extends BaseLazyFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fans_category;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void afterViewCreated() {
        super.afterViewCreated();
    }
}
