/*
 * Binds the search screen's five fields to views found by id, and sets them back to null on
 * unbind.
 */
package com.brivitra.benefit.activity.friends;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.lansaza.view.refreshload.EasyRefreshLayout;

public class FriendsSearchActivity_ViewBinding implements Unbinder {
  private FriendsSearchActivity activity;

  @UiThread
  public FriendsSearchActivity_ViewBinding(FriendsSearchActivity activity) {
    // Without a given root, views are looked up in the activity window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FriendsSearchActivity_ViewBinding(FriendsSearchActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if an id is missing or its view has another type, and puts the
    // quoted field description in the error message.
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    activity.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    activity.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    activity.easylayout = Utils.findRequiredViewAsType(source, R.id.easylayout, "field 'easylayout'", EasyRefreshLayout.class);
    activity.btn_sreach = Utils.findRequiredViewAsType(source, R.id.btn_sreach, "field 'btn_sreach'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsSearchActivity activity = this.activity;
    // A second unbind throws, because the first unbind clears the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    this.activity = null;

    // Nulling the fields makes the activity stop holding the bound views.
    activity.recyclerView = null;
    activity.edt_search = null;
    activity.iv_back = null;
    activity.easylayout = null;
    activity.btn_sreach = null;
  }
}
