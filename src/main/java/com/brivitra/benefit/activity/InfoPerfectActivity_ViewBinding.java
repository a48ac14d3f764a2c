/*
 * Binds the five view fields of InfoPerfectActivity to views in its layout and clears them again.
 * The base class binding runs first on bind, and its own fields are released last on unbind.
 */
package com.brivitra.benefit.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.base.BaseTBActivity_ViewBinding;

public class InfoPerfectActivity_ViewBinding extends BaseTBActivity_ViewBinding {

    private InfoPerfectActivity activity;

    @UiThread
    public InfoPerfectActivity_ViewBinding(InfoPerfectActivity activity) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this binding is created.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public InfoPerfectActivity_ViewBinding(InfoPerfectActivity activity, View view) {
        super(activity, view);
        this.activity = activity;

        // findRequiredViewAsType throws if an id is absent or its view is not a TextView, so a
        // layout without these ids fails at bind time rather than later.
        activity.tv_customer = Utils.findRequiredViewAsType(view, R.id.tv_customer, "field 'tv_customer'",
                TextView.class);
        activity.tv_delegate = Utils.findRequiredViewAsType(view, R.id.tv_delegate, "field 'tv_delegate'",
                TextView.class);
        activity.btn_ver = Utils.findRequiredViewAsType(view, R.id.btn_ver, "field 'btn_ver'", TextView.class);
        activity.btn_confim = Utils.findRequiredViewAsType(view, R.id.btn_confim, "field 'btn_confim'",
                TextView.class);
        activity.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    public void unbind() {
        InfoPerfectActivity activity = this.activity;
        // A second unbind throws instead of silently clearing the fields again.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.tv_customer = null;
        activity.tv_delegate = null;
        activity.btn_ver = null;
        activity.btn_confim = null;
        activity.tv_name = null;

        // This class clears its own fields first, and only then does the base binding release its
        // own.
        super.unbind();
    }
}
