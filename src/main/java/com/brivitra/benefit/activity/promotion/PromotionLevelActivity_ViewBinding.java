/*
 * Binds PromotionLevelActivity's recyclerView and easylayout fields by id, on top of the fields
 * bound by BaseTBActivity_ViewBinding, and clears them on unbind. The one-argument constructor
 * searches the activity window's decor view.
 */
package com.brivitra.benefit.activity.promotion;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity_ViewBinding;
import com.lansaza.view.refreshload.EasyRefreshLayout;

public class PromotionLevelActivity_ViewBinding extends BaseTBActivity_ViewBinding {
    private PromotionLevelActivity target;

    @UiThread
    public PromotionLevelActivity_ViewBinding(PromotionLevelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PromotionLevelActivity_ViewBinding(PromotionLevelActivity target, View source) {
        // The superclass binds the base activity's views first.
        super(target, source);
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PromotionLevelActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.easylayout = null;

        // Runs last, after this class's own fields are cleared, so the base bindings are released
        // too.
        super.unbind();
    }
}
