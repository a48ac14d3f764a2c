/*
 * ButterKnife binding for IDRegistrationActivity. The constructor looks up the two text fields and
 * the register button in the given root view and assigns them to the activity. unbind() nulls
 * those fields again before passing on to the base binding.
 */
package com.brivitra.benefit.activity.valet_server;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity_ViewBinding;

public class IDRegistrationActivity_ViewBinding extends BaseTBActivity_ViewBinding {
  private IDRegistrationActivity target;

  @UiThread
  public IDRegistrationActivity_ViewBinding(IDRegistrationActivity target) {
    // With no root view given, the window's decor view is used, so the lookups search the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDRegistrationActivity_ViewBinding(IDRegistrationActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_id = Utils.findRequiredViewAsType(source, R.id.edt_id, "field 'edt_id'", EditText.class);
    target.btn_reg = Utils.findRequiredViewAsType(source, R.id.btn_reg, "field 'btn_reg'", Button.class);
  }

  @Override
  public void unbind() {
    IDRegistrationActivity target = this.target;
    // A second unbind() fails fast, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_name = null;
    target.edt_id = null;
    target.btn_reg = null;

    super.unbind();
  }
}
