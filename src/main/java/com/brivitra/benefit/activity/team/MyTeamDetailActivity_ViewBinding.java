/*
 * Butter Knife binding for MyTeamDetailActivity. The constructors look up each @BindView target by
 * id in the given root view, by default the window's decor view, and assign it to the matching
 * field. unbind clears those fields again. findRequiredViewAsType throws when an id is missing
 * from the layout or the view has another type, so the layout must keep these ids and view types.
 */
package com.brivitra.benefit.activity.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brivitra.benefit.R;
import com.lansaza.view.toolbar.Toolbar;

public class MyTeamDetailActivity_ViewBinding implements Unbinder {
  private MyTeamDetailActivity target;

  @UiThread
  public MyTeamDetailActivity_ViewBinding(MyTeamDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamDetailActivity_ViewBinding(MyTeamDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.toolbar_tab = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'toolbar_tab'", TabLayout.class);
    target.iv_sreach = Utils.findRequiredViewAsType(source, R.id.iv_sreach, "field 'iv_sreach'", ImageView.class);
    target.rl_select = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rl_select'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamDetailActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.viewPager = null;
    target.toolbar_tab = null;
    target.iv_sreach = null;
    target.rl_select = null;
  }
}
