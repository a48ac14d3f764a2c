/*
 * Assigns the fragment's seven view fields from the inflated view and sends clicks on the three
 * tab views to target.click. It keeps those three views in its own fields, because unbind needs
 * them to detach the listeners. unbind clears the fragment's fields, removes the listeners and
 * drops its own references. It can run only once.
 */
package com.brivitra.benefit.fragment.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.lansaza.view.refreshload.EasyRefreshLayout;

public class MyTeamDetailFragment_ViewBinding implements Unbinder {
  private MyTeamDetailFragment target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View viewTvAll;

  private View viewTvSubordinate;

  private View viewTvNoSubordinate;

  @UiThread
  public MyTeamDetailFragment_ViewBinding(final MyTeamDetailFragment target, View source) {
    this.target = target;

    // Reused for each tab view: the view is looked up once, then cast for the field, stored, and
    // given its listener.
    View view;
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The lookup fails with an exception when the id is absent, so the layout must contain all
    // three tab ids.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'click'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    viewTvAll = view;
    // ButterKnife's debouncing listener drops a rapid repeat click instead of calling doClick
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three tabs call the same method, which branches on the view id to choose the status
        // filter.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subordinate, "field 'tv_subordinate' and method 'click'");
    target.tv_subordinate = Utils.castView(view, R.id.tv_subordinate, "field 'tv_subordinate'", TextView.class);
    viewTvSubordinate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_subordinate, "field 'tv_no_subordinate' and method 'click'");
    target.tv_no_subordinate = Utils.castView(view, R.id.tv_no_subordinate, "field 'tv_no_subordinate'", TextView.class);
    viewTvNoSubordinate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.fl_root = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'fl_root'", FrameLayout.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamDetailFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radiogroup = null;
    target.recycler = null;
    target.tv_all = null;
    target.tv_subordinate = null;
    target.tv_no_subordinate = null;
    target.fl_root = null;
    target.easylayout = null;

    // Each listener holds the captured target, so removing the listeners stops the tab views from
    // keeping the fragment reachable.
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvSubordinate.setOnClickListener(null);
    viewTvSubordinate = null;
    viewTvNoSubordinate.setOnClickListener(null);
    viewTvNoSubordinate = null;
  }
}
