/*
 * Stand-in for AMap's location client (the AMap location SDK is not served). A plain location
 * device: it reports the position it is given (setDevicePosition) to every started client's
 * listener, and as the last known location.
 */
package com.amap.api.location;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    private static final List<AMapLocationClient> STARTED = new CopyOnWriteArrayList<>();
    private static volatile AMapLocation devicePosition;

    private volatile AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    /** The position the device now has; each started client reports it at once. */
    public static void setDevicePosition(AMapLocation position) {
        devicePosition = position;
        for (AMapLocationClient client : STARTED) {
            client.report();
        }
    }

    public AMapLocation getLastKnownLocation() {
        return devicePosition;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        if (!STARTED.contains(this)) STARTED.add(this);
        report();
    }

    public void stopLocation() {
        STARTED.remove(this);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        AMapLocationListener l = listener;
        AMapLocation position = devicePosition;
        if (l != null && position != null) l.onLocationChanged(position);
    }
}
