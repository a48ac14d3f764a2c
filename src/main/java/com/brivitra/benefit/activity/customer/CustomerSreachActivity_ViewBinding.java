/*
 * Binds the five views of CustomerSreachActivity by id from a source view, and clears them on
 * unbind.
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

public class CustomerSreachActivity_ViewBinding implements Unbinder {
  private CustomerSreachActivity target;

  @UiThread
  public CustomerSreachActivity_ViewBinding(CustomerSreachActivity target) {
    // Uses the window's decor view as the root when searching for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerSreachActivity_ViewBinding(CustomerSreachActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has a different view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.btn_sreach = Utils.findRequiredViewAsType(source, R.id.btn_sreach, "field 'btn_sreach'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerSreachActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.edt_search = null;
    target.iv_back = null;
    target.easylayout = null;
    target.btn_sreach = null;
  }
}
