/*
 * Binds the search activity's five views by id under a root view, which defaults to the window's
 * decor view, and nulls them again on unbind. Unlike the list screen's binding, this one has no
 * base class, so its unbind clears only these fields. unbind may run only once.
 */
package com.brivitra.benefit.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.lansaza.view.refreshload.EasyRefreshLayout;

public class RegSreachListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private RegSreachListActivity boundActivity;

  @UiThread
  public RegSreachListActivity_ViewBinding(RegSreachListActivity target) {
    // Without a given root, views are searched under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegSreachListActivity_ViewBinding(RegSreachListActivity target, View source) {
    this.boundActivity = target;

    // Each lookup fails when the id is missing or the view has another type; the quoted field name
    // appears in that failure message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.btn_sreach = Utils.findRequiredViewAsType(source, R.id.btn_sreach, "field 'btn_sreach'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegSreachListActivity target = this.boundActivity;
    // A second call throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity = null;

    target.recyclerView = null;
    target.edt_search = null;
    target.iv_back = null;
    target.easylayout = null;
    target.btn_sreach = null;
  }
}
