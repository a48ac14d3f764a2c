/*
 * Swaps the Fresco image module of React Native's main package for one built from the stored
 * config's Fresco settings. It does this only when asked for "FrescoModule", and defers every
 * other module name to MainReactPackage.
 */
package com.brivitra.benefit.rn;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.fresco.FrescoModule;
import com.facebook.react.shell.MainPackageConfig;
import com.facebook.react.shell.MainReactPackage;

public class PicMainReactPackage extends MainReactPackage {
    private MainPackageConfig mConfig;

    public PicMainReactPackage(MainPackageConfig config) {
        super(config);
        mConfig = config;
    }

    @Override
    @Nullable
    public NativeModule getModule(String name, ReactApplicationContext context) {
        if ("FrescoModule".equals(name)) {
            // mConfig may be null, in which case null is passed as the Fresco config instead of
            // throwing.
            return new FrescoModule(context, false, mConfig != null ? mConfig.getFrescoConfig() : null);
        }
        return super.getModule(name, context);
    }
}
