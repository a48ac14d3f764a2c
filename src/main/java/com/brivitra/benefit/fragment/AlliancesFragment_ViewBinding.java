/*
 * Fills the recyclerView and titleBar fields of AlliancesFragment from a given source view and
 * clears them on unbind. There is no one-argument constructor, so the caller must pass the
 * fragment's inflated root. Each lookup throws if its id is missing or the view has another type.
 * A second unbind throws IllegalStateException.
 */
package com.brivitra.benefit.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.lansaza.view.toolbar.Toolbar;

public class AlliancesFragment_ViewBinding implements Unbinder {
  private AlliancesFragment target;

  @UiThread
  public AlliancesFragment_ViewBinding(AlliancesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlliancesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleBar = null;
  }
}
