/*
 * Binds the fl_root frame layout from the view tree into the activity on top of the base binding,
 * and clears it again on unbind.
 */
package com.brivitra.benefit.activity.promotion;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseRLActivity_ViewBinding;

public class PromotionRewardActivity_ViewBinding extends BaseRLActivity_ViewBinding {
  private PromotionRewardActivity target;

  @UiThread
  public PromotionRewardActivity_ViewBinding(PromotionRewardActivity target) {
    // With no source given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionRewardActivity_ViewBinding(PromotionRewardActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing or mistyped fl_root view fails binding here instead of leaving the field null.
    target.fl_root = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'fl_root'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PromotionRewardActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_root = null;

    super.unbind();
  }
}
