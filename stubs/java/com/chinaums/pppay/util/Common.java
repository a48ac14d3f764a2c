/*
 * Stand-in for the ChinaUMS pay SDK (com.chinaums, not served): device id, empty check and the server environment.
 */
package com.chinaums.pppay.util;

import android.content.Context;
import android.provider.Settings;

import com.chinaums.pppay.AppConstants;

public class Common {
    public static String environment = AppConstants.Environment.PRIMARY;

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
