/*
 * Like Platform, it holds the AMap type value 1 and a Type annotation that is dropped after
 * compiling.
 */
package com.lansaza.sdk.location;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class RxLocationPlatform {

    private RxLocationPlatform() {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type{}

    public static final int AMAP_TYPE = 1;
}
