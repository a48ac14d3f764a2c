/*
 * Shows item_orderperformance rows for whatever list is passed in; convert binds nothing, so the
 * contents of the items never reach the views.
 */
package com.brivitra.benefit.adapter.performance_query;

import com.design.library.BaseQuickAdapter;
import com.design.library.BaseViewHolder;
import com.brivitra.benefit.R;

import java.util.ArrayList;

public class PerformanceDetailAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public PerformanceDetailAdapter(ArrayList mData) {
        super(R.layout.item_orderperformance, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
    }
}
