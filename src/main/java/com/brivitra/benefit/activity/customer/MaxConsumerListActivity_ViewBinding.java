/*
 * Binds the views of a MaxConsumerListActivity to its fields and clears them again. The
 * constructors first let the parent binding bind its own views, then look up four required views
 * by id under the source view. unbind nulls those four fields before handing off to the parent,
 * and a second call on the same instance throws.
 */
package com.brivitra.benefit.activity.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity_ViewBinding;
import com.lansaza.view.refreshload.EasyRefreshLayout;

public class MaxConsumerListActivity_ViewBinding extends BaseTBActivity_ViewBinding {
  private MaxConsumerListActivity target;

  @UiThread
  public MaxConsumerListActivity_ViewBinding(MaxConsumerListActivity target) {
    // With no explicit source, the activity window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaxConsumerListActivity_ViewBinding(MaxConsumerListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the source hierarchy or the
    // view has another type, so a layout mismatch fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'tv_search'", EditText.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", FrameLayout.class);
    target.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaxConsumerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any later unbind call hit the check above.
    this.target = null;

    target.recyclerView = null;
    target.tv_search = null;
    target.ll_search = null;
    target.easylayout = null;

    // Parent cleanup runs last, after this subclass's own fields are released.
    super.unbind();
  }
}
