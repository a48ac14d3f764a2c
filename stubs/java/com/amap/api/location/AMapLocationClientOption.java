/*
 * Stand-in for AMap's location client settings (the AMap location SDK is not served). The plain
 * device has nothing to set.
 */
package com.amap.api.location;

public class AMapLocationClientOption {
}
