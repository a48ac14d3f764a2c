/*
 * Stand-in for the ChinaUMS pay SDK (com.chinaums, not served): the kind of terminal it runs on. A phone is no
 * display-code terminal (type 19): type 0.
 */
package com.chinaums.pppay.command;

import android.content.Context;

public class DeviceTypeResolver {

    public static int getDeviceType(Context context) {
        return 0;
    }
}
