/*
 * Binds the single easylayout field of a MaxSreachActivity on top of the views bound by the parent
 * binding. unbind clears that field and then the parent's, and throws if it is called a second
 * time.
 */
package com.brivitra.benefit.activity.customer;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseRVActivity_ViewBinding;
import com.lansaza.view.refreshload.EasyRefreshLayout;

public class MaxSreachActivity_ViewBinding extends BaseRVActivity_ViewBinding {
  private MaxSreachActivity target;

  @UiThread
  public MaxSreachActivity_ViewBinding(MaxSreachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaxSreachActivity_ViewBinding(MaxSreachActivity target, View source) {
    super(target, source);

    this.target = target;

    // The refresh layout must exist under this id, or construction fails.
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaxSreachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easylayout = null;

    super.unbind();
  }
}
