/*
 * Stand-in for the ChinaUMS pay SDK (com.chinaums, not served): the application's context, as the process holds it.
 */
package com.chinaums.pppay.app;

import android.content.Context;

public class AppContext {

    public static Context getAppContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
