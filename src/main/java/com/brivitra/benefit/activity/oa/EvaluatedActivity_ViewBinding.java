/*
 * Binds EvaluatedActivity's annotated fields to the views with matching ids and routes taps on
 * btu_detail to its click method; unbind nulls those fields and detaches the listener. The
 * single-argument constructor searches the activity's decor view. Every lookup must succeed, so a
 * layout missing any of these ids stops binding with an exception.
 */
package com.brivitra.benefit.activity.oa;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity_ViewBinding;

public class EvaluatedActivity_ViewBinding extends BaseTBActivity_ViewBinding {
  private EvaluatedActivity target;

  private View detailView;

  @UiThread
  public EvaluatedActivity_ViewBinding(EvaluatedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluatedActivity_ViewBinding(final EvaluatedActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup checks the view's class as well as its presence. Changing a widget type in the
    // layout without changing the field therefore fails here.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.cb_name = Utils.findRequiredViewAsType(source, R.id.cb_name, "field 'cb_name'", CheckBox.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb_1'", RadioButton.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb_2'", RadioButton.class);
    view = Utils.findRequiredView(source,
        R.id.btu_detail, "method 'click'");
    this.detailView = view;
    // The debouncing listener ignores taps that follow one already being handled until the main
    // thread resets it, which limits duplicate submissions from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fields reachable for clearing after this.target is nulled, and a
    // second unbind throws because target is already null.
    EvaluatedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_level = null;
    target.tv_date = null;
    target.radiogroup = null;
    target.cb_name = null;
    target.et_content = null;
    target.rb_1 = null;
    target.rb_2 = null;

    // The submit view's listener is detached so later taps no longer reach the unbound activity.
    this.detailView.setOnClickListener(null);
    this.detailView = null;

    super.unbind();
  }
}
