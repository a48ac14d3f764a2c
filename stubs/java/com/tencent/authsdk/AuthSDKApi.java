/*
 * Stand-in for the Tencent AuthSDK entry point (com.tencent.authsdk, an AAR that is not public). The
 * face check can't run here: no page opens and the callback gets no result.
 */
package com.tencent.authsdk;

import android.app.Activity;

import com.tencent.authsdk.callback.IdentityCallback;

public class AuthSDKApi {

    public static void startMainPage(Activity activity, AuthConfig config, IdentityCallback callback) {
    }
}
