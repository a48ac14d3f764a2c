package com.landador.image.listener;

import android.widget.ImageView;

/**
 * Told how loading a URL into an ImageView ended.
 */
public interface IImageLoaderListener {
    void onLoadingComplete(String url, ImageView target);

    void onLoadingFailed(String url, ImageView target, Exception exception);
}
