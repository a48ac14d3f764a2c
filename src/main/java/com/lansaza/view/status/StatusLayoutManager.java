/*
 * Keeps one view at a time in the slot the content view was given in its parent. Each status
 * layout is inflated on first use and reused after that. The Builder fixes the content view and
 * the listener. Every show call goes through replace, which swaps whatever currentLayout is for
 * the target and records the target as the new currentLayout. Each swap needs currentLayout to
 * have a ViewGroup parent, so the content view must be attached before any show call, or the swap
 * is skipped.
 */
package com.lansaza.view.status;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.lansaza.view.R;

/**
 * Swaps a content view for a loading, empty or custom layout and back. The layout shown takes the
 * content view's place (same parent, index and layout params). A click on the empty layout's
 * retry view is reported to the OnStatusChildClickListener.
 */
public class StatusLayoutManager {

    private final View contentLayout;
    private final OnStatusChildClickListener listener;

    private View loadingLayout;
    private View emptyLayout;
    /**
     * Custom layouts inflated so far, keyed by layout resource id, so each id is inflated only
     * once.
     */
    private final SparseArray<View> customLayouts = new SparseArray<>();

    /**
     * The view now standing where the content view was.
     */
    private View currentLayout;

    private StatusLayoutManager(Builder builder) {
        this.contentLayout = builder.contentLayout;
        this.listener = builder.listener;
        this.currentLayout = contentLayout;
    }

    public void showLoadingLayout() {
        if (loadingLayout == null) {
            // Inflated on the first call and kept, so later calls reuse the same view instance.
            loadingLayout = inflate(R.layout.layout_status_layout_manager_loading);
        }
        replace(loadingLayout);
    }

    public void showEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = inflate(R.layout.layout_status_layout_manager_empty);
            // The retry listener is hooked only when the layout is first inflated; a layout
            // without this id simply gets no retry handling.
            View retry = emptyLayout.findViewById(R.id.bt_status_empty_click);
            if (retry != null) {
                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onEmptyChildClick(v);
                        }
                    }
                });
            }
        }
        replace(emptyLayout);
    }

    /**
     * Puts the content view back.
     */
    public void showSuccessLayout() {
        replace(contentLayout);
    }

    /**
     * Shows a layout of the caller's own in the content's place.
     */
    public void showCustomLayout(int customLayoutId) {
        View layout = customLayouts.get(customLayoutId);
        if (layout == null) {
            layout = inflate(customLayoutId);
            customLayouts.put(customLayoutId, layout);
        }
        replace(layout);
    }

    private View inflate(int layoutId) {
        // The parent is taken from currentLayout, not contentLayout, because the content view is
        // detached while a status layout stands in its place. Passing that parent with
        // attachToRoot false lets the inflater build layout params for the layout's root without
        // adding it.
        ViewParent parent = currentLayout.getParent();
        ViewGroup root = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        return LayoutInflater.from(contentLayout.getContext()).inflate(layoutId, root, false);
    }

    private void replace(View target) {
        // Showing the view already in place does nothing, so showSuccessLayout on an undisturbed
        // content view leaves the hierarchy alone.
        if (target == currentLayout) {
            return;
        }
        ViewParent parent = currentLayout.getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        // Read before the removal so the target lands at the same child index; a content view at
        // index 1 is replaced by the loading view at index 1.
        int index = group.indexOfChild(currentLayout);
        // The content view keeps its layout params while detached, so every layout shown reuses
        // them and is sized like the content.
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        group.removeView(currentLayout);
        // A view can have only one parent, so the target is first detached from any parent it
        // still has before being added here.
        ViewParent oldParent = target.getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(target);
        }
        if (params != null) {
            group.addView(target, index, params);
        } else {
            group.addView(target, index);
        }
        currentLayout = target;
    }

    /**
     * Builds a StatusLayoutManager around a content view.
     */
    public static class Builder {
        private final View contentLayout;
        private OnStatusChildClickListener listener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
