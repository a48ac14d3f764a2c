/*
 * Binds BaseRLActivity's three view fields by id from a root view and clears them again in unbind.
 * The one-argument constructor uses the activity's decor view as that root. The binder keeps the
 * target so that unbind can null its fields, and a second unbind throws because the target is
 * already cleared.
 */
package com.brivitra.benefit.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.lansaza.view.refreshload.EasyRefreshLayout;
import com.lansaza.view.toolbar.Toolbar;

public class BaseRLActivity_ViewBinding implements Unbinder {
  private BaseRLActivity target;

  @UiThread
  public BaseRLActivity_ViewBinding(BaseRLActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseRLActivity_ViewBinding(BaseRLActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view, or one of another type, fails here rather than
    // leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", Toolbar.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRLActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleBar = null;
    target.easylayout = null;
  }
}
