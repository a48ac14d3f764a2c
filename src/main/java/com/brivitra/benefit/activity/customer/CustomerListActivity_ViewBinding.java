/*
 * Binds six views of CustomerListActivity by id, on top of the bindings made by
 * BaseTBActivity_ViewBinding. Unbind nulls them before the base class clears its own bindings.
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

public class CustomerListActivity_ViewBinding extends BaseTBActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; it is null afterwards.
   */
  private CustomerListActivity target3;

  @UiThread
  public CustomerListActivity_ViewBinding(CustomerListActivity target) {
    // Uses the window's decor view as the root when searching for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerListActivity_ViewBinding(CustomerListActivity target, View source) {
    super(target, source);

    this.target3 = target;

    // Each lookup throws if the id is missing or has a different view type, naming the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'tv_search'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", FrameLayout.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
    target.tv_existing = Utils.findRequiredViewAsType(source, R.id.tv_existing, "field 'tv_existing'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerListActivity target = this.target3;
    // A second unbind call finds target3 already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target.recyclerView = null;
    target.tv_search = null;
    target.ll_search = null;
    target.easylayout = null;
    target.tv_history = null;
    target.tv_existing = null;

    // The base bindings are cleared last, after this class has released its own fields.
    super.unbind();
  }
}
