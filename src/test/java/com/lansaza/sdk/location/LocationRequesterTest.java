/*
 * Checks that LocationRequester relays AMap positions once RxLocation.init has selected the AMap
 * platform. getLocationStream emits every fix pushed after subscription and stays open.
 * getLastLocation completes empty before any fix and with the newest fix afterwards.
 * AMapLocationClient.setDevicePosition feeds the fixes. The manager and that position are static,
 * so the teardown resets both before the next test.
 */
package com.lansaza.sdk.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;

/** A caller's request gets the device's position through the AMap manager's Rx flow. */
@RunWith(RobolectricTestRunner.class)
public class LocationRequesterTest {

    @After
    public void shutDown() {
        // Shutting down the manager and clearing the device position keeps a later test from
        // seeing this test's fix.
        RxLocation.getLocationManager().shutDown();
        AMapLocationClient.setDevicePosition(null);
    }

    @Test
    public void streamAndLastLocationReportTheDevicePosition() {
        RxLocation.init(RuntimeEnvironment.getApplication(), Platform.AMAP_TYPE);
        LocationRequester<AMapLocation> requester = new LocationRequester<>();
        // getLastLocation is one-shot: it completes at once and emits nothing while no fix exists.
        requester.getLastLocation().test().assertNoValues().assertComplete(); // no fix yet
        // Subscribing before any position is set lets both fixes reach the stream.
        TestObserver<AMapLocation> stream = requester.getLocationStream().test();

        AMapLocation here = fix(31.23, 121.47);
        AMapLocationClient.setDevicePosition(here);
        AMapLocation moved = fix(31.24, 121.48);
        AMapLocationClient.setDevicePosition(moved);

        // The stream emits fixes in the order they were set and does not complete, unlike
        // getLastLocation.
        stream.assertValues(here, moved).assertNotComplete();
        // A fresh subscription after the moves sees only the latest fix.
        requester.getLastLocation().test().assertValue(moved).assertComplete();
    }

    private static AMapLocation fix(double latitude, double longitude) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
