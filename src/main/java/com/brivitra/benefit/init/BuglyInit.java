/*
 * Starts Bugly crash reporting for the given application with a fixed app ID and with debug output
 * turned off.
 */
package com.brivitra.benefit.init;

import android.app.Application;

import com.tencent.bugly.Bugly;

public class BuglyInit {
    public void initBugly(Application application) {
        Bugly.init(application, "YOUR_BUGLY_APP_ID", false);
    }
}
