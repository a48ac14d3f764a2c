/*
 * Exposes configuration values to JavaScript under the module name "config": the saved token, plus
 * fixed strings for the environment, the API base address and the image base address. Each method
 * is marked blocking synchronous, so the JS caller gets the value directly instead of a promise.
 */
package com.brivitra.benefit.rn;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.lansaza.rxhttp.utils.SPUtils;

public class ConfigModule extends ReactContextBaseJavaModule {

    public ConfigModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        // JavaScript finds this module by this exact name, so renaming it breaks lookups on the JS
        // side.
        return "config";
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getToken() {
        return SPUtils.get("token", "");
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String ENV() {
        return "product";
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getApi() {
        return "https://api.example/";
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getPic() {
        return "http://pic.example/";
    }

}
