/*
 * Holds the AMap type value 1 and a Type annotation kept in source only.
 */
package com.lansaza.sdk.location;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Platform {

    private Platform() {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type{}

    public static final int AMAP_TYPE = 1;
}
