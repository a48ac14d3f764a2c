/* Stand-in for the Umeng share SDK's log helper (com.umeng.umsdk:share-core, not served). */
package com.umeng.socialize.utils;

public class Log {

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
