package com.landador.rxbus.util;

/**
 * Thread on which RxBus delivers an event to a @RxSubscribe method.
 */
public enum EventThread {
    /**
     * The Android main (UI) thread.
     */
    MAIN
}
