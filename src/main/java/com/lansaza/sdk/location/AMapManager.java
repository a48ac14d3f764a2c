/*
 * Wraps one AMapLocationClient as a process-wide singleton and offers its last fix and its live
 * updates as RxJava Observables. getInstance builds the instance lazily, and the stream comes from
 * a shared RxLocationListener. Each subscription to that stream registers its own listener and
 * starts locating, and disposing it unregisters that listener and stops. shutDown destroys the
 * client and clears the singleton, so later callers must call getInstance again for a new client.
 */
package com.lansaza.sdk.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;

final class AMapManager implements RxLocationManager<AMapLocation, AMapLocationClient> {

    /**
     * Bound to the client built in the constructor and shared by every stream.
     */
    private final RxLocationListener rxListener;

    /**
     * volatile so threads skipping the lock in getInstance see a fully built object.
     */
    private volatile static AMapManager instance = null;

    /**
     * volatile because shutDown sets it to null.
     */
    private volatile AMapLocationClient locationClient;

    /**
     * Uses the application context so the long-lived singleton holds no short-lived context such
     * as an Activity.
     */
    private AMapManager(Context context) {
        this.locationClient = new AMapLocationClient(context.getApplicationContext());
        this.rxListener = new RxLocationListener(locationClient);
    }

    /**
     * The outer check skips locking once built, and the inner check stops two threads from each
     * building a client. The context only matters on the first call.
     */
    static AMapManager getInstance(Context context) {
        if (instance == null) {
            synchronized(AMapManager.class) {
                if (instance == null) {
                    instance = new AMapManager(context);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<AMapLocation> getLastLocation() {
        // Reads the last location when this method is called, not when the result is subscribed
        // to. Before any fix there is none, and the stream completes empty.
        AMapLocation last = locationClient.getLastKnownLocation();
        return last == null ? Observable.<AMapLocation>empty() : Single.just(last).toObservable();
    }

    @Override
    public Observable<AMapLocation> getLocationStream() {
        // Each subscriber runs rxListener.subscribe again, adding another listener to the same
        // client.
        return Observable.create(rxListener);
    }

    @Override
    public void setOption(ClientOption option) {
        // A null wrapper is rejected at once, and the inner AMap option is passed through
        // unchanged.
        if (option == null) throw new IllegalArgumentException("Option can't be null.");
        locationClient.setLocationOption(option.getOption());
    }

    @Override
    public void shutDown() {
        // Takes the same lock as the creation step in getInstance. A repeated shutDown skips
        // onDestroy and just clears the fields again.
        synchronized(AMapManager.class){
            if (locationClient != null) {
                locationClient.onDestroy();
            }
            locationClient = null;
            instance = null;
        }
    }

    static class RxLocationListener implements ObservableOnSubscribe<AMapLocation> {
        private final AMapLocationClient locationClient;

        RxLocationListener(AMapLocationClient locationClient) {
            this.locationClient = locationClient;
        }

        /**
         * A null listener is ignored. The class-wide lock keeps stopLocation and startLocation
         * from overlapping across all listeners.
         */
        private void unregisterAndStop(AMapLocationListener locationListener){
            if(locationListener != null){
                locationClient.unRegisterLocationListener(locationListener);
                synchronized(RxLocationListener.class){
                    locationClient.stopLocation();
                }
            }
        }

        @Override
        public void subscribe(@NonNull final ObservableEmitter<AMapLocation> emitter) throws Exception {
            final AMapLocationListener locationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Values are forwarded as they come; this source never completes or errors, it
                    // ends only when disposed.
                    emitter.onNext(aMapLocation);
                }
            };
            locationClient.setLocationListener(locationListener);
            // Disposing this subscription removes its own listener and stops locating.
            emitter.setCancellable(() -> unregisterAndStop(locationListener));
            // Locating starts only after the cancellable is set, so disposing from then on always
            // reaches stopLocation.
            synchronized(RxLocationListener.class){
                locationClient.startLocation();
            }
        }
    }
}
