/*
 * Binds AppWebActivity's web view and back button by id and clears them on unbind. The
 * one-argument constructor looks them up in the window's decor view, and findRequiredViewAsType
 * fails if either view is missing or has the wrong type.
 */
package com.brivitra.benefit.hybrid;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;
import com.brivitra.benefit.hybrid.x5webview.MeX5WebView;

public class AppWebActivity_ViewBinding implements Unbinder {
    private AppWebActivity target;

    @UiThread
    public AppWebActivity_ViewBinding(AppWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppWebActivity_ViewBinding(AppWebActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MeX5WebView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppWebActivity target = this.target;
        // Unbinding works once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.back = null;
    }
}
