/*
 * Registers ConfigModule and NavigationModule with React Native when this package is added to the
 * host, and supplies no custom views.
 */
package com.brivitra.benefit.rn;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConfigPackage implements ReactPackage {
    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        // Each call builds a new list with new module instances bound to the given application
        // context.
        List<NativeModule> modules = new ArrayList<>();

        modules.add(new ConfigModule(reactContext));
        modules.add(new NavigationModule(reactContext));
        return modules;
    }


    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
