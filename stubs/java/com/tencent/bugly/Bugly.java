/*
 * Stand-in for Tencent Bugly (crash reporting and upgrade service). The real SDK reports to its
 * maker's servers, which can't be had here: this plain stand-in sets up nothing.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
        // no crash reporting service to register with
    }
}
