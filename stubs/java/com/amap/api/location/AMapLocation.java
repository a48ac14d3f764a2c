/*
 * Stand-in for AMap's location fix (the AMap location SDK is not served): a plain
 * android.location.Location.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    public AMapLocation(String provider) {
        super(provider);
    }
}
