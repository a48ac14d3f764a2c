/*
 * Binds the two ButterKnife fields of MaxConsumerDetailActivity, recyclerView and mTabLayout, from
 * the decor view or a given root, and sets them to null in unbind. It implements Unbinder directly
 * with no parent binding; the activity looks up its header views itself.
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

public class MaxConsumerDetailActivity_ViewBinding implements Unbinder {
  private MaxConsumerDetailActivity target;

  @UiThread
  public MaxConsumerDetailActivity_ViewBinding(MaxConsumerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaxConsumerDetailActivity_ViewBinding(MaxConsumerDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.bottom_tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaxConsumerDetailActivity target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mTabLayout = null;
  }
}
