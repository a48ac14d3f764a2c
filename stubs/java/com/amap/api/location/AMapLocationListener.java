/*
 * Stand-in for AMap's location callback (the AMap location SDK is not served).
 */
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
