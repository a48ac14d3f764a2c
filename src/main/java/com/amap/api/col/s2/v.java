/*
 * Extends the IAMap map interface with overloaded a and b methods taking an x/y pair and a point,
 * plus redraw requests.
 */
package com.amap.api.col.s2;

import android.os.RemoteException;

import com.amap.api.interfaces.IAMap;

public interface v extends IAMap {
    void a(double x, double y, ab point);

    void a(double x, double y, p point);

    void a(int x, int y, p point);

    void b(double x, double y, ab point);

    void b(int x, int y, p point);

    void invalidate();

    void postInvalidate();

    aw vq();

    be vv() throws RemoteException;
}
