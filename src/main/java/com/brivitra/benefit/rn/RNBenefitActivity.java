// Full-screen host of the React Native component "brivitra". The optional "path" extra (e.g.
// "SugarStack") goes to the component as its "path" launch option. When the React Native runtime
// cannot start (no JS bundle packaged and no dev server, or no native runtime), the screen shows
// the "function unusable" page instead of failing.
package com.brivitra.benefit.rn;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.brivitra.benefit.R;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;

import java.util.Arrays;

public class RNBenefitActivity extends ReactActivity {
    private static final String TAG = "RNBenefitActivity";
    /** Asset that ReactNativeHost loads the JS from when developer support is off. */
    private static final String JS_BUNDLE_ASSET = "index.android.bundle";

    @Override
    protected String getMainComponentName() {
        return "brivitra";
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName()) {
            @Override
            protected Bundle getLaunchOptions() {
                String path = getIntent().getStringExtra("path");
                if (path == null) {
                    return null;
                }
                Bundle options = new Bundle();
                options.putString("path", path);
                return options;
            }

            @Override
            protected void loadApp(String appKey) {
                if (canStartReact(RNBenefitActivity.this)) {
                    try {
                        super.loadApp(appKey);
                        return;
                    } catch (RuntimeException | LinkageError e) {
                        Log.w(TAG, "React Native could not start", e);
                    }
                }
                setContentView(R.layout.activity_function_unusable);
            }
        };
    }

    /**
     * True when the app's ReactNativeHost has its JS (a packaged bundle, or developer support) and
     * can build its instance manager.
     */
    public static boolean canStartReact(Activity activity) {
        try {
            Application application = activity.getApplication();
            if (!(application instanceof ReactApplication)) {
                return false;
            }
            ReactNativeHost host = ((ReactApplication) application).getReactNativeHost();
            if (!host.getUseDeveloperSupport()) {
                String[] assets = activity.getAssets().list("");
                if (assets == null || !Arrays.asList(assets).contains(JS_BUNDLE_ASSET)) {
                    return false;
                }
            }
            host.getReactInstanceManager();
            return true;
        } catch (Exception | LinkageError e) {
            Log.w(TAG, "React Native runtime unavailable", e);
            return false;
        }
    }
}
