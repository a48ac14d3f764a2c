package com.landador.image.listener;

import android.graphics.Bitmap;

/**
 * Receives a picture fetched as a Bitmap (null when it could not be loaded).
 */
public interface IGetBitmapListener {
    void onBitmap(Bitmap bitmap);
}
