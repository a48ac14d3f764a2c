/*
 * Fills the fragment's view fields by finding each id in the given root view and checking its
 * type, and clears them all on unbind. The constructor must run before the fragment touches any
 * field. After unbind the fields are null, and a second unbind throws.
 */
package com.brivitra.benefit.fragment.promotion;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;

public class PromotionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  private PromotionFragment target;

  @UiThread
  public PromotionFragment_ViewBinding(PromotionFragment target, View source) {
    this.target = target;

    // These lookups use R.id, while the fragment's annotations name the same ids through R2.id.
    target.ll_aara = Utils.findRequiredViewAsType(source, R.id.ll_aara, "field 'll_aara'", LinearLayout.class);
    target.tv_aara = Utils.findRequiredViewAsType(source, R.id.tv_aara, "field 'tv_aara'", TextView.class);
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.ll_channel = Utils.findRequiredViewAsType(source, R.id.ll_channel, "field 'll_channel'", LinearLayout.class);
    target.tv_channel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tv_channel'", TextView.class);
    target.ll_vip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.ll_ordinary = Utils.findRequiredViewAsType(source, R.id.ll_ordinary, "field 'll_ordinary'", LinearLayout.class);
    target.tv_ordinary = Utils.findRequiredViewAsType(source, R.id.tv_ordinary, "field 'tv_ordinary'", TextView.class);
    target.ll_retail = Utils.findRequiredViewAsType(source, R.id.ll_retail, "field 'll_retail'", LinearLayout.class);
    target.ll_fans = Utils.findRequiredViewAsType(source, R.id.ll_fans, "field 'll_fans'", LinearLayout.class);
    target.tv_retail = Utils.findRequiredViewAsType(source, R.id.tv_retail, "field 'tv_retail'", TextView.class);
    target.ll_register = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'll_register'", LinearLayout.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    target.tv_delegate = Utils.findRequiredViewAsType(source, R.id.tv_delegate, "field 'tv_delegate'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    // btn_update is bound as a Button, matching the field's type in the fragment.
    target.btn_update = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btn_update'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionFragment target = this.target;
    // Guards against double unbinding, which would otherwise null the fields of an already
    // released fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the guard above.
    this.target = null;

    // Nulling each field drops the fragment's references to the old views so they can be
    // collected.
    target.ll_aara = null;
    target.tv_aara = null;
    target.ll_service = null;
    target.tv_service = null;
    target.ll_channel = null;
    target.tv_channel = null;
    target.ll_vip = null;
    target.tv_vip = null;
    target.ll_ordinary = null;
    target.tv_ordinary = null;
    target.ll_retail = null;
    target.ll_fans = null;
    target.tv_retail = null;
    target.ll_register = null;
    target.tv_register = null;
    target.tv_customer = null;
    target.tv_delegate = null;
    target.tv_fans = null;
    target.btn_update = null;
  }
}
