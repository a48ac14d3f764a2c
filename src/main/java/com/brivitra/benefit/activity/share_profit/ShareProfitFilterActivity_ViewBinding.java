/*
 * Wires six time-choice views in the filter screen to the activity's single click handler, and
 * removes that wiring again. The one-argument constructor binds against the activity window's
 * decor view and passes it to the two-argument constructor. That constructor lets the base binding
 * run first, then looks up each view by id and attaches a debouncing listener that forwards to
 * target.click. unbind must run once, after construction: it drops the target, detaches every
 * listener, nulls the view fields and then calls the base unbind.
 */
package com.brivitra.benefit.activity.share_profit;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity_ViewBinding;

public class ShareProfitFilterActivity_ViewBinding extends BaseTBActivity_ViewBinding {
  /**
   * A non-null value means the bindings are still live; unbind sets it to null.
   */
  private ShareProfitFilterActivity target;

  /**
   * Each view is kept only so unbind can detach its listener.
   */
  private View tvTime1;
  private View tvTime2;
  private View tvTime3;
  private View tvTime4;
  private View tvTime5;
  private View tvTime6;

  @UiThread
  public ShareProfitFilterActivity_ViewBinding(ShareProfitFilterActivity target) {
    // Uses the decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareProfitFilterActivity_ViewBinding(final ShareProfitFilterActivity target, View source) {
    // The base binding runs before this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the bound method in that error.
    view = Utils.findRequiredView(source, R.id.tv_time1, "method 'click'");
    tvTime1 = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six views call the same handler, so target.click can only tell them apart by v.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time2, "method 'click'");
    tvTime2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time3, "method 'click'");
    tvTime3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time4, "method 'click'");
    tvTime4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time5, "method 'click'");
    tvTime5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time6, "method 'click'");
    tvTime6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvTime1.setOnClickListener(null);
    tvTime1 = null;
    tvTime2.setOnClickListener(null);
    tvTime2 = null;
    tvTime3.setOnClickListener(null);
    tvTime3 = null;
    tvTime4.setOnClickListener(null);
    tvTime4 = null;
    tvTime5.setOnClickListener(null);
    tvTime5 = null;
    tvTime6.setOnClickListener(null);
    tvTime6 = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
