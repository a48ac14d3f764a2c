/*
 * Binds the tab layout, recycler and refresh layout of ShareProfitActivity by id and clears them
 * again on unbind, extending the base activity's bindings.
 */
package com.brivitra.benefit.activity.share_profit;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity_ViewBinding;
import com.lansaza.view.refreshload.EasyRefreshLayout;

public class ShareProfitActivity_ViewBinding extends BaseTBActivity_ViewBinding {
    private ShareProfitActivity activity;

    @UiThread
    public ShareProfitActivity_ViewBinding(ShareProfitActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareProfitActivity_ViewBinding(ShareProfitActivity target, View source) {
        super(target, source);
        this.activity = target;
        // Looks the view up by id and casts it. If the view is missing, it throws with the quoted
        // field description.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mTabLayout'", TabLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShareProfitActivity target = this.activity;
        // A second unbind finds activity already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is dropped before the fields are cleared, which marks this binding as
            // used.
            this.activity = null;
            target.mTabLayout = null;
            target.recycler = null;
            target.easylayout = null;
            super.unbind();
        }
    }

}
