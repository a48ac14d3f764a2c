/*
 * Binds LoginActivity's annotated fields and click handler to views in a layout. The constructor
 * looks up each view by R id and casts it to the field's type. For each of the five clickable ids,
 * it sets a DebouncingOnClickListener that forwards to target.onClick. unbind reverses all of
 * this: it nulls every bound field, clears the listeners and drops the target, so a second call
 * throws.
 */
package com.brivitra.benefit.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivitra.benefit.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind; a null value means the bindings are already cleared.
     */
    private LoginActivity target;

    /**
     * These clickable views are kept so that unbind can remove their listeners.
     */
    private View viewBtnLogin;
    private View viewBtnSmartLogin;
    private View viewTvSwitch;
    private View viewTvReset;
    private View viewBtnAuth;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view, so the lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
        target.ll_smart_login = Utils.findRequiredViewAsType(source, R.id.ll_smart_login, "field 'll_smart_login'", LinearLayout.class);
        target.edt_username = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edt_username'", EditText.class);
        target.edt_pwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edt_pwd'", EditText.class);
        target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
        target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
        // The view is fetched once as a plain View, then cast for the field, and the same instance
        // gets the click listener.
        viewBtnLogin = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
        target.btn_login = Utils.castView(viewBtnLogin, R.id.btn_login, "field 'btn_login'", Button.class);
        // ButterKnife's debouncing listener ignores rapid repeat taps, so one burst of clicks
        // reaches onClick only once.
        viewBtnLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        viewBtnSmartLogin = Utils.findRequiredView(source, R.id.btn_smart_login, "field 'btn_smart_login' and method 'onClick'");
        target.btn_smart_login = Utils.castView(viewBtnSmartLogin, R.id.btn_smart_login, "field 'btn_smart_login'", Button.class);
        viewBtnSmartLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        viewTvSwitch = Utils.findRequiredView(source, R.id.tv_switch, "field 'tv_switch' and method 'onClick'");
        target.tv_switch = Utils.castView(viewTvSwitch, R.id.tv_switch, "field 'tv_switch'", TextView.class);
        viewTvSwitch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.btn_code = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btn_code'", Button.class);
        viewTvReset = Utils.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'onClick'");
        target.tv_reset = Utils.castView(viewTvReset, R.id.tv_reset, "field 'tv_reset'", TextView.class);
        viewTvReset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.ll_login_oauth = Utils.findRequiredViewAsType(source, R.id.ll_login_oauth, "field 'll_login_oauth'", LinearLayout.class);
        target.ll_oauth = Utils.findRequiredViewAsType(source, R.id.ll_oauth, "field 'll_oauth'", LinearLayout.class);

        // btn_auth has no field in LoginActivity, so only its click listener is bound.
        viewBtnAuth = Utils.findRequiredView(source, R.id.btn_auth, "method 'onClick'");
        viewBtnAuth.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any later unbind call fails at the guard above.
        this.target = null;

        target.ll_login = null;
        target.ll_smart_login = null;
        target.edt_username = null;
        target.edt_pwd = null;
        target.edt_code = null;
        target.edt_phone = null;
        target.btn_login = null;
        target.btn_smart_login = null;
        target.tv_switch = null;
        target.btn_code = null;
        target.tv_reset = null;
        target.ll_login_oauth = null;
        target.ll_oauth = null;
        // Clearing the listeners stops these views from holding the activity through the anonymous
        // listener classes.
        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
        viewBtnSmartLogin.setOnClickListener(null);
        viewBtnSmartLogin = null;
        viewTvSwitch.setOnClickListener(null);
        viewTvSwitch = null;
        viewTvReset.setOnClickListener(null);
        viewTvReset = null;
        viewBtnAuth.setOnClickListener(null);
        viewBtnAuth = null;
    }
}
