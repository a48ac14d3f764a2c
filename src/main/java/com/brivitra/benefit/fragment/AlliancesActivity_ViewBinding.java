/*
 * Binds the zoomable image field of AlliancesActivity and clears it again. The one-argument
 * constructor searches the window's decor view, and the lookup throws if R.id.largetImageview is
 * absent or has another type. unbind nulls target before the field, so a second call throws
 * IllegalStateException.
 */
package com.brivitra.benefit.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.lansaza.view.scaleimage.RxScaleImageView;

public class AlliancesActivity_ViewBinding implements Unbinder {
  private AlliancesActivity target;

  @UiThread
  public AlliancesActivity_ViewBinding(AlliancesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlliancesActivity_ViewBinding(AlliancesActivity target, View source) {
    this.target = target;

    target.mLargeImageView = Utils.findRequiredViewAsType(source, R.id.largetImageview, "field 'mLargeImageView'", RxScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlliancesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLargeImageView = null;
  }
}
