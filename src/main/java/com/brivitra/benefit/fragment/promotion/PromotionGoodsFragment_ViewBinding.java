/*
 * Looks up the fragment's recycler, refresh layout and toolbar by id in the inflated view, assigns
 * them to its fields, and clears those fields again in unbind.
 */
package com.brivitra.benefit.fragment.promotion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.lansaza.view.refreshload.EasyRefreshLayout;
import com.lansaza.view.toolbar.Toolbar;

public class PromotionGoodsFragment_ViewBinding implements Unbinder {
  private PromotionGoodsFragment target;

  @UiThread
  public PromotionGoodsFragment_ViewBinding(PromotionGoodsFragment target, View source) {
    this.target = target;

    // A required lookup fails with an exception when the id is absent or the view has another
    // type, so the layout must contain all three ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionGoodsFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.easylayout = null;
    target.titleBar = null;
  }
}
