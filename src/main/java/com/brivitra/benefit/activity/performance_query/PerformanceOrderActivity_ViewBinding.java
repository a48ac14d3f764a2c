/*
 * Looks up each view of PerformanceOrderActivity by id in a source view and assigns it to the
 * matching field, then clears those fields again in unbind. The one-argument constructor uses the
 * window's decor view as the source. findRequiredViewAsType fails with the given field description
 * when a view is missing or of the wrong type. The parent binding is built first and unbound last,
 * after this class has cleared its own fields.
 */
package com.brivitra.benefit.activity.performance_query;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity_ViewBinding;
import com.brivitra.benefit.view.zkldSpinner.ZkldSpinner;
import com.lansaza.view.refreshload.EasyRefreshLayout;

public class PerformanceOrderActivity_ViewBinding extends BaseTBActivity_ViewBinding {
    private PerformanceOrderActivity target;

    @UiThread
    public PerformanceOrderActivity_ViewBinding(PerformanceOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PerformanceOrderActivity_ViewBinding(PerformanceOrderActivity target, View source) {
        super(target, source);
        this.target = target;
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.zkld_1 = Utils.findRequiredViewAsType(source, R.id.zkld_1, "field 'zkld_1'", ZkldSpinner.class);
        target.zkld_2 = Utils.findRequiredViewAsType(source, R.id.zkld_2, "field 'zkld_2'", ZkldSpinner.class);
        target.zkld_3 = Utils.findRequiredViewAsType(source, R.id.zkld_3, "field 'zkld_3'", ZkldSpinner.class);
        target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
        target.fl_root = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'fl_root'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PerformanceOrderActivity target = this.target;
        // target is nulled on the first unbind, so a second call reaches this check and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recycler = null;
        target.zkld_1 = null;
        target.zkld_2 = null;
        target.zkld_3 = null;
        target.easylayout = null;
        target.fl_root = null;

        super.unbind();
    }
}
