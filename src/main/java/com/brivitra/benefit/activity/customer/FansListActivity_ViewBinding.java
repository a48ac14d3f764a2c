/*
 * Binds and releases the FansListActivity view fields for ButterKnife, on top of the bindings in
 * BaseTBActivity_ViewBinding. The one-argument constructor looks views up in the window's decor
 * view. The two-argument constructor calls super first, so base-class fields are bound before
 * these, and then fills each @BindView field by id. unbind works in the reverse order: it clears
 * this class's fields first and then calls super.unbind.
 */
package com.brivitra.benefit.activity.customer;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity_ViewBinding;
import com.lansaza.view.refreshload.EasyRefreshLayout;

public class FansListActivity_ViewBinding extends BaseTBActivity_ViewBinding {
  private FansListActivity target;

  @UiThread
  public FansListActivity_ViewBinding(FansListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansListActivity_ViewBinding(FansListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so the layout must contain each of these ids.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_tab, "field 'mTabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.rb_type1 = Utils.findRequiredViewAsType(source, R.id.rb_type1, "field 'rb_type1'", RadioButton.class);
    target.rb_type2 = Utils.findRequiredViewAsType(source, R.id.rb_type2, "field 'rb_type2'", RadioButton.class);
    target.rb_type3 = Utils.findRequiredViewAsType(source, R.id.rb_type3, "field 'rb_type3'", RadioButton.class);
    target.rb_type4 = Utils.findRequiredViewAsType(source, R.id.rb_type4, "field 'rb_type4'", RadioButton.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FansListActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.recyclerView = null;
    target.drawerlayout = null;
    target.radiogroup = null;
    target.rb_type1 = null;
    target.rb_type2 = null;
    target.rb_type3 = null;
    target.rb_type4 = null;
    target.easylayout = null;

    super.unbind();
  }
}
