/*
 * Host part (Robolectric): stands in for the device's native library loader. React Native's
 * native libraries are built for Android devices only, so on the JVM there is nothing to load:
 * init records that the loader is set up (no native library directory) instead of failing on
 * the null nativeLibraryDir, and loading a library reports that it is not available.
 */
package com.peltalin.host;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SoLoader.class)
public class ShadowSoLoader {
    private static boolean initialized;

    @Implementation
    public static void init(Context context, boolean nativeExopackage) {
        initialized = true;
    }

    @Implementation
    public static boolean isInitialized() {
        return initialized;
    }

    @Implementation
    public static boolean loadLibrary(String shortName) {
        throw new UnsatisfiedLinkError("no native library " + shortName + " on this host");
    }
}
