/*
 * Registers the application with MiPush using the public APP_ID and APP_KEY constants declared
 * here.
 */
package com.brivitra.benefit.init;

import android.app.Application;

import com.xiaomi.mipush.sdk.MiPushClient;

public class PushInit {

    public static final String APP_ID = "YOUR_MIPUSH_APP_ID";
    public static final String APP_KEY = "YOUR_MIPUSH_APP_KEY";

    public void initPush(Application application) {
        MiPushClient.registerPush(application, APP_ID, APP_KEY);
    }
}
