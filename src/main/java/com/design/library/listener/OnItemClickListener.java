package com.design.library.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.design.library.BaseQuickAdapter;

/**
 * Item tap listener for a RecyclerView whose adapter is a BaseQuickAdapter; add it with
 * RecyclerView.addOnItemTouchListener. A tap on a data row calls onItemClick, which hands on to
 * onSimpleItemClick, so a subclass overrides either. The position
 * is the row's index in the adapter data (header rows not counted); taps on header, footer, empty
 * and loading rows are ignored.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) { onSimpleItemClick(adapter, view, position); }

    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (recyclerView != rv || gestureDetector == null) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new TapListener());
        }
        gestureDetector.onTouchEvent(e);
        // The touch is only watched: scrolling and the rows' own listeners keep working.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
                return false;
            }
            BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            int type = holder.getItemViewType();
            if (type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.LOADING_VIEW
                    || type == BaseQuickAdapter.FOOTER_VIEW || type == BaseQuickAdapter.EMPTY_VIEW) {
                return false;
            }
            int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
            if (position < 0) {
                return false;
            }
            onItemClick(adapter, child, position);
            return true;
        }
    }
}
