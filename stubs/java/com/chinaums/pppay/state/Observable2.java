/*
 * Stand-in for the ChinaUMS pay SDK (com.chinaums, not served): tells each added listener what is notified.
 */
package com.chinaums.pppay.state;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Observable2 {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void notifyListeners(Object object) {
        for (Listener listener : listeners) listener.onNotify(object);
    }

    public interface Listener {
        void onNotify(Object object);
    }
}
