/*
 * Lets JavaScript drive native navigation under the module name "navigation". It can close the
 * current activity, sign out by clearing the saved token and opening the login screen, or open a
 * URL in the app's web view. Each method acts on whichever activity is current when it is called.
 */
package com.brivitra.benefit.rn;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.landador.common.util.SPUtils;
import com.lansaza.router.provider.AppIntent;
import com.lansaza.router.provider.MeIntent;

public class NavigationModule extends ReactContextBaseJavaModule {
    private ReactApplicationContext context;

    public NavigationModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
        this.context = reactContext;
    }


    @NonNull
    @Override
    public String getName() {
        return "navigation";
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void goBack() {
        context.getCurrentActivity().finish();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void signOut() {
        // The token is cleared before the login screen opens, so anything that reads it afterwards
        // finds it already reset.
        SPUtils.getInstance().put("token", "");
        MeIntent.openLoginWithContext(null, context.getCurrentActivity());

    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void navigateTo(String url) {
        Bundle bundle = new Bundle();
        // The URL is passed as-is under the "weburl" key, with no validation or encoding here.
        bundle.putString("weburl", url);
        AppIntent.navigateWebView(bundle);
    }
}
