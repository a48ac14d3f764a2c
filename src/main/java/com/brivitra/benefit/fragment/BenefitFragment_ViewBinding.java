/*
 * Fills BenefitFragment's recycler and iv_collection fields from a root view and sets them back to
 * null on unbind.
 */
package com.brivitra.benefit.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;

public class BenefitFragment_ViewBinding implements Unbinder {
  private BenefitFragment target;

  @UiThread
  public BenefitFragment_ViewBinding(BenefitFragment target, View source) {
    this.target = target;

    // Fails if the id is missing or is not of the expected type, and names the field in the error.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.iv_collection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BenefitFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.iv_collection = null;
  }
}
