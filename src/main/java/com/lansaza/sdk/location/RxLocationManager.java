/*
 * Contract for a location backend: set options, stream the last fix and updates of type L, and
 * shut down.
 */
package com.lansaza.sdk.location;

import io.reactivex.Observable;

interface RxLocationManager <L, C> {

    void setOption(ClientOption option);

    Observable<L> getLastLocation();

    Observable<L> getLocationStream();

    void shutDown();
}
