/*
 * Connects MarketingCenterActivity's poster view to its click method and undoes that link on
 * unbind. The constructor that takes only the activity uses the window's decor view as the lookup
 * root. The base binding is set up first and released last.
 */
package com.brivitra.benefit.activity.marketing_center;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity_ViewBinding;

public class MarketingCenterActivity_ViewBinding extends BaseTBActivity_ViewBinding {
  private MarketingCenterActivity target;

  private View posterView;

  @UiThread
  public MarketingCenterActivity_ViewBinding(MarketingCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingCenterActivity_ViewBinding(final MarketingCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Binding fails here with an exception naming the click method if the layout has no iv_poster
    // view.
    view = Utils.findRequiredView(source,
        R.id.iv_poster, "method 'click'");
    this.posterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Because target is nulled on the first call, a second unbind throws instead of repeating the
    // teardown.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the released activity.
    this.posterView.setOnClickListener(null);
    this.posterView = null;

    super.unbind();
  }
}
