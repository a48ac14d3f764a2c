/*
 * Binds the single titleBar field of BaseTBActivity from a root view, the activity's decor view by
 * default, and nulls it in unbind; a second unbind throws because the first clears the stored
 * target.
 */
package com.brivitra.benefit.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.lansaza.view.toolbar.Toolbar;

public class BaseTBActivity_ViewBinding implements Unbinder {
  private BaseTBActivity target;

  @UiThread
  public BaseTBActivity_ViewBinding(BaseTBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseTBActivity_ViewBinding(BaseTBActivity target, View source) {
    this.target = target;

    // Whatever layout the subclass chooses must contain a Toolbar with id titleBar, or this
    // required lookup fails.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTBActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
