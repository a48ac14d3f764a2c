/*
 * Binds BaseRVActivity's recyclerView, titleBar and fl_root from a root view, by default the
 * activity's decor view, and nulls them in unbind. statusLayoutManager is not set here; it is
 * built later in initData.
 */
package com.brivitra.benefit.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.lansaza.view.toolbar.Toolbar;

public class BaseRVActivity_ViewBinding implements Unbinder {
  private BaseRVActivity target;

  @UiThread
  public BaseRVActivity_ViewBinding(BaseRVActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseRVActivity_ViewBinding(BaseRVActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", Toolbar.class);
    target.fl_root = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'fl_root'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRVActivity target = this.target;
    // The target reference doubles as the still-bound flag: it is cleared before the fields, so a
    // repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleBar = null;
    target.fl_root = null;
  }
}
