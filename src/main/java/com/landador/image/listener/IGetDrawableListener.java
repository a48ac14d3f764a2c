package com.landador.image.listener;

import android.graphics.drawable.Drawable;

/**
 * Receives a picture fetched as a Drawable (the error placeholder, or null, when it could not be
 * loaded).
 */
public interface IGetDrawableListener {
    void onDrawable(Drawable drawable);
}
