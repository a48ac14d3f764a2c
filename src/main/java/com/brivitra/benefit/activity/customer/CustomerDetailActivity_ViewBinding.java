/*
 * Binds the customer detail page's list and bottom tab bar from the decor view or a given root,
 * and nulls both on unbind.
 */
package com.brivitra.benefit.activity.customer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brivitra.benefit.R;

public class CustomerDetailActivity_ViewBinding implements Unbinder {

    private CustomerDetailActivity target;

    @UiThread
    public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler,
                "field 'recyclerView'", RecyclerView.class);
        // Like the list, the tab bar is required, so a missing or wrongly typed view stops binding
        // with an exception.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.bottom_tab_layout, "field 'mTabLayout'", TabLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CustomerDetailActivity target = this.target;
        // Fails on a second call, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Both fields are cleared, so the activity holds no views after unbinding.
        target.recyclerView = null;
        target.mTabLayout=null;
    }
}
