/*
 * ButterKnife binding for PhoneRegistrationActivity. The constructor assigns six views to the
 * activity's fields and attaches a debounced click listener on iv_phone that forwards to the
 * activity's click method. unbind() reverses this: it nulls the fields, detaches that listener and
 * clears the stored view, then defers to the base binding.
 */
package com.brivitra.benefit.activity.valet_server;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity_ViewBinding;

public class PhoneRegistrationActivity_ViewBinding extends BaseTBActivity_ViewBinding {
  private PhoneRegistrationActivity target;

  /**
   * Kept only so unbind() can remove the click listener it attached. The activity has no field for
   * this view.
   */
  private View ivPhoneView;

  @UiThread
  public PhoneRegistrationActivity_ViewBinding(PhoneRegistrationActivity target) {
    // Defaults the root to the window's decor view, so every id is searched in the full activity
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneRegistrationActivity_ViewBinding(final PhoneRegistrationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    target.btn_code = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btn_code'", Button.class);
    target.btn_reg = Utils.findRequiredViewAsType(source, R.id.btn_reg, "field 'btn_reg'", Button.class);
    target.phone_code = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phone_code'", TextView.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    // findRequiredView throws if iv_phone is absent. The "method 'click'" text names the binding
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'click'");
    ivPhoneView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable runnable runs
    // on the main thread. This stops a double tap from opening the contact picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneRegistrationActivity target = this.target;
    // Calling unbind() twice throws, since target is nulled the first time through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_phone = null;
    target.edt_code = null;
    target.btn_code = null;
    target.btn_reg = null;
    target.phone_code = null;
    target.ll_code = null;

    // Removing the listener drops its reference to the activity, so the view no longer calls click
    // on a torn-down screen.
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;

    super.unbind();
  }
}
