/*
 * Binds the growth-track page's list view by id and nulls it on unbind. It implements Unbinder
 * directly rather than extending a base binding.
 */
package com.brivitra.benefit.activity.customer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;

public class CostomerGrowthTrackActivity_ViewBinding implements Unbinder {

    private CostomerGrowthTrackActivity target;

    @UiThread
    public CostomerGrowthTrackActivity_ViewBinding(CostomerGrowthTrackActivity target) {
        // With no root given, the activity's decor view is the tree searched for the list.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CostomerGrowthTrackActivity_ViewBinding(CostomerGrowthTrackActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or that view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler,
                "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CostomerGrowthTrackActivity target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.recyclerView = null;
    }
}
