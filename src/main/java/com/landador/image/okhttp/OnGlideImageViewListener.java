package com.landador.image.okhttp;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Told about the progress of a load in percent; isDone comes with the end, exception when it
 * failed.
 */
public interface OnGlideImageViewListener {
    void onProgress(int percent, boolean isDone, GlideException exception);
}
