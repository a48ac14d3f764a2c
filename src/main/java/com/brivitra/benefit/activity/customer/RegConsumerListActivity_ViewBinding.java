/*
 * Connects each of the activity's annotated view fields to its view, looked up by id under a root
 * view, after the base binding has bound its own fields. Without an explicit root, the window's
 * decor view is searched. unbind may run once: it nulls this class's fields and then lets the base
 * class clear its own.
 */
package com.brivitra.benefit.activity.customer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity_ViewBinding;
import com.lansaza.view.refreshload.EasyRefreshLayout;

public class RegConsumerListActivity_ViewBinding extends BaseTBActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private RegConsumerListActivity boundActivity;

  @UiThread
  public RegConsumerListActivity_ViewBinding(RegConsumerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegConsumerListActivity_ViewBinding(RegConsumerListActivity target, View source) {
    // The base binding runs first, so the inherited views are bound before the ones below.
    super(target, source);

    this.boundActivity = target;

    // Each lookup fails when the id is missing under source or the view has another type; the
    // quoted field name goes into that failure message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'tv_search'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", FrameLayout.class);
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
    target.tv_existing = Utils.findRequiredViewAsType(source, R.id.tv_existing, "field 'tv_existing'", TextView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RegConsumerListActivity target = this.boundActivity;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity = null;

    target.recyclerView = null;
    target.tv_search = null;
    target.ll_search = null;
    target.tv_history = null;
    target.tv_existing = null;
    target.easylayout = null;

    // Runs last, after this class's own fields have been cleared.
    super.unbind();
  }
}
