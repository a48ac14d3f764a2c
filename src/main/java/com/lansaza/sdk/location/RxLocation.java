package com.lansaza.sdk.location;

import android.content.Context;

/**
 * Picks the location platform once; LocationRequester asks it for the manager on every call.
 */
public final class RxLocation {

    private static volatile RxLocationManager locationManager;

    private RxLocation() {}

    public static void init(Context context, @Platform.Type int platform) {
        if (platform == Platform.AMAP_TYPE) {
            locationManager = AMapManager.getInstance(context);
        }
    }

    static RxLocationManager getLocationManager() {
        return locationManager;
    }
}
