/*
 * Forwards both requests to RxLocation.getLocationManager(), looked up again on every call, and
 * keeps no state.
 */
package com.lansaza.sdk.location;

import io.reactivex.Observable;

public class LocationRequester<T> {

    public LocationRequester(){}

    public Observable<T> getLocationStream() {
        return RxLocation.getLocationManager().getLocationStream();
    }

    public Observable<T> getLastLocation() {
        return RxLocation.getLocationManager().getLastLocation();
    }
}
