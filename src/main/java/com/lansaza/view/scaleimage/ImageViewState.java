package com.lansaza.view.scaleimage;

import android.graphics.PointF;

/**
 * How an RxScaleImageView shows its picture at first: the scale, the picture point (in picture
 * pixels) put at the centre of the view, and the rotation in degrees (0, 90, 180 or 270).
 */
public class ImageViewState {

    private final float scale;
    private final float centerX;
    private final float centerY;
    private final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.centerX = center.x;
        this.centerY = center.y;
        this.orientation = orientation;
    }

    float getScale() {
        return scale;
    }

    PointF getCenter() {
        return new PointF(centerX, centerY);
    }

    int getOrientation() {
        return orientation;
    }
}
