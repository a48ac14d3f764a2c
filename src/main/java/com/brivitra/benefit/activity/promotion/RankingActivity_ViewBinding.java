/*
 * Binds the recycler field of RankingActivity from the view tree after the base binding has run,
 * and clears it on unbind before the base unbind.
 */
package com.brivitra.benefit.activity.promotion;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity_ViewBinding;

public class RankingActivity_ViewBinding extends BaseTBActivity_ViewBinding {
  private RankingActivity target;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // Uses the window's decor view as the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if R.id.recycler is missing or is not a RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    super.unbind();
  }
}
