/*
 * Combines z and IMarker, adding methods that take a Canvas or LatLng and return a p or Rect.
 */
package com.amap.api.col.s2;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.amap.api.interfaces.IMarker;
import com.amap.api.maps2d.model.LatLng;

public interface y extends z, IMarker {
    void a(Canvas canvas);

    void a(LatLng latLng);

    p vc();

    Rect ve();
}
