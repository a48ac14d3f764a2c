package com.landador.image.okhttp;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Told about the progress of loading a URL in bytes (-1 where a count is not known); isDone comes
 * with the end, exception when it failed.
 */
public interface OnProgressListener {
    void onProgress(String imageUrl, long bytesRead, long totalBytes, boolean isDone, GlideException exception);
}
