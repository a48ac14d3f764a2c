/*
 * Carries out the IImageLoaderClient calls with Glide: each load picks a RequestManager through
 * Glide.with for its Context, Fragment or Activity, builds RequestOptions with the static helpers
 * at the end and hands them to url or resource, which load, apply and put the result into the
 * ImageView. Loads that report back wrap the request in a RequestListener from outcome, percent or
 * bytes, or load into a CustomTarget that passes the Drawable or Bitmap to a callback. Cache and
 * lifecycle calls go straight to the Glide singleton or a RequestManager. The class keeps no state
 * of its own, so its calls need no order beyond Glide's own thread rules.
 */
package com.landador.image;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.landador.image.listener.IGetBitmapListener;
import com.landador.image.listener.IGetDrawableListener;
import com.landador.image.listener.IImageLoaderListener;
import com.landador.image.listener.ImageSize;
import com.landador.image.okhttp.OnGlideImageViewListener;
import com.landador.image.okhttp.OnProgressListener;

import java.io.File;

/**
 * IImageLoaderClient over Glide. The Context, Fragment and Activity families differ only in the
 * RequestManager (Glide.with), which ties the load to that owner's lifecycle.
 */
public class GlideImageLoaderClient implements IImageLoaderClient {

    /**
     * Log tag, used only by the failure log of loadBitmapSync.
     */
    private static final String TAG = "GlideImageLoaderClient";

    //init=====================================================================================

    @Override
    public void init(Context pContext) {
        // Glide.get builds the singleton on its first call, so calling init early moves that setup
        // out of the first real load.
        Glide.get(pContext);
    }

    //Cache====================================================================================

    @Override
    public File getDiskCacheDir(Context context) {
        // The folder of Glide's default disk cache, inside the app's cache directory.
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * Must be called on the main thread.
     */
    @Override
    public void clearMemoryCache(Context pContext) {
        // clearMemory empties Glide's memory cache and bitmap pool, so the next loads come from
        // disk or network.
        Glide.get(pContext).clearMemory();
    }

    /**
     * Runs on a background thread of its own, as Glide requires.
     */
    @Override
    public void clearDiskCache(final Context pContext) {
        // The Glide instance is taken on the calling thread before the worker starts, so the
        // worker only runs clearDiskCache.
        final Glide glide = Glide.get(pContext);
        // A new thread is started on each call, and this method returns without waiting for the
        // disk cache to be empty.
        new Thread(new Runnable() {
            @Override
            public void run() {
                glide.clearDiskCache();
            }
        }, "glide-clear-disk-cache").start();
    }

    @Override
    public void trimMemory(Context pContext) {
        // Glide trims its caches by the level it is given, here fixed at TRIM_MEMORY_MODERATE
        // whatever the system's real memory state is.
        Glide.get(pContext).trimMemory(ComponentCallbacks2.TRIM_MEMORY_MODERATE);
    }

    //Utils====================================================================================

    @Override
    public void pauseRequests(Context pContext) {
        // Glide.with(Context) returns the manager of the activity when the context is one, else
        // the application-wide manager, so which requests pause depends on the context passed.
        Glide.with(pContext).pauseRequests();
    }

    @Override
    public void resumeRequests(Context pContext) {
        // Restarts the requests paused through the same kind of context; a different context
        // reaches a different manager and resumes nothing here.
        Glide.with(pContext).resumeRequests();
    }

    /**
     * Drops the memory cache; the requests of activities and fragments end with their owners.
     */
    @Override
    public void destroy(Context pContext) {
        // Same call as clearMemoryCache, so the same main-thread rule holds.
        Glide.get(pContext).clearMemory();
    }

    /**
     * Blocks until the picture is loaded: call it off the main thread. Null when it fails.
     */
    @Override
    public Bitmap loadBitmapSync(Context pContext, String pUrl) {
        try {
            // submit() with no size loads at the picture's original pixel size, and get() blocks
            // this thread until the load ends or fails.
            return Glide.with(pContext).asBitmap().load(pUrl).submit().get();
        } catch (Exception e) {
            Log.w(TAG, "loadBitmapSync failed: " + pUrl, e);
            return null;
        }
    }

    //Context: resources=======================================================================

    @Override
    public void loadContextResource(Context pContext, int pResId, ImageView pImageView) {
        // An empty RequestOptions keeps Glide's defaults; the other resource loads differ from
        // this one only in the options they pass.
        resource(Glide.with(pContext), pResId, pImageView, new RequestOptions());
    }

    @Override
    public void loadContextResourcePlaceholder(Context pContext, int pResId, ImageView pImageView, int placeholder) {
        // The placeholder shows only while the resource loads; unlike fetchContextUrlDrawable it
        // is not set as error picture.
        resource(Glide.with(pContext), pResId, pImageView, placeholder(placeholder));
    }

    @Override
    public void loadContextResourceTransformedPlaceholder(Context pContext, int pResId, ImageView pImageView, int placeholder, BitmapTransformation pBitmapTransformation) {
        // The transformation is applied to the loaded picture only, not to the placeholder
        // drawable.
        resource(Glide.with(pContext), pResId, pImageView, placeholder(placeholder).transform(pBitmapTransformation));
    }

    @Override
    public void loadContextResourceTransformed(Context pContext, int pResId, ImageView pImageView, Transformation transformation, int placeHolder) {
        // The transformation comes before the placeholder id in this signature, unlike
        // loadContextResourceTransformedPlaceholder.
        resource(Glide.with(pContext), pResId, pImageView, transformed(placeholder(placeHolder), transformation));
    }

    @Override
    public void loadContextResourceBitmapTransform(Context pContext, int pResId, ImageView pImageView, BitmapTransformation bitmapTransformation) {
        // With no placeholder the view is empty while the transformed resource loads.
        resource(Glide.with(pContext), pResId, pImageView, new RequestOptions().transform(bitmapTransformation));
    }

    /**
     * Cancels any load into the view and empties it.
     */
    @Override
    public void loadContextPlaceholder(Context pContext, ImageView pImageView) {
        Glide.with(pContext).clear(pImageView);
    }

    //Context: URLs============================================================================

    @Override
    public void loadContextUrlThumbnail(Context pContext, String pUrl, float thumb_size, ImageView pImageView) {
        // thumbnail(thumb_size) first loads the same URL at that fraction of the target size, e.g.
        // 0.1f on a 400×400 view gives a 40×40 preview that the full picture then replaces.
        Glide.with(pContext).load(pUrl).thumbnail(thumb_size).into(pImageView);
    }

    /**
     * The listener gets the picture, or the placeholder (also used as error picture) when it
     * fails.
     */
    @Override
    public void fetchContextUrlDrawable(Context pContext, String pUrl, int placeholder, final IGetDrawableListener pIGetDrawableListener) {
        // The target has no view, so the listener is the only receiver, and CustomTarget built
        // without a size loads the picture at its original size.
        Glide.with(pContext).load(pUrl).apply(placeholder(placeholder).error(placeholder))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        pIGetDrawableListener.onDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        pIGetDrawableListener.onDrawable(errorDrawable);
                    }

                    // Left empty: the Drawable already given to the listener is not taken back
                    // when Glide clears this target, e.g. when the owner's lifecycle ends.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    public void loadContextUrl(Context pContext, String pUrl, ImageView pImageView) {
        url(Glide.with(pContext), pUrl, pImageView, new RequestOptions());
    }

    @Override
    public void loadContextUrlWithPlaceholder(Context pContext, String pUrl, ImageView pImageView, int pHolder) {
        url(Glide.with(pContext), pUrl, pImageView, placeholder(pHolder));
    }

    @Override
    public void loadContextUrlWithSize(Context pContext, String pUrl, ImageView pImageView, int pWidth, int pHeight) {
        // override fixes the decode size in pixels, e.g. 200, 100 decodes a 2000×1000 picture down
        // to about 200×100 instead of the view's measured size.
        url(Glide.with(pContext), pUrl, pImageView, new RequestOptions().override(pWidth, pHeight));
    }

    @Override
    public void loadContextUrlWithSizeAndListener(Context pContext, String pUrl, ImageView pImageView, int pWidth, int pHeight, OnGlideImageViewListener listener) {
        // percent gives the listener a single call at the end of the load, never values in
        // between.
        Glide.with(pContext).load(pUrl).apply(new RequestOptions().override(pWidth, pHeight)).listener(percent(listener)).into(pImageView);
    }

    @Override
    public void loadContextUrlWithSizeAndProgress(Context pContext, String pUrl, ImageView pImageView, int pWidth, int pHeight, OnProgressListener listener) {
        // bytes also takes the URL, so one listener serving several views can tell which load
        // ended.
        Glide.with(pContext).load(pUrl).apply(new RequestOptions().override(pWidth, pHeight)).listener(bytes(pUrl, listener)).into(pImageView);
    }

    @Override
    public void loadContextUrlTransform(Context pContext, String pUrl, ImageView pImageView, int placeholder, Transformation transformation) {
        url(Glide.with(pContext), pUrl, pImageView, transformed(placeholder(placeholder), transformation));
    }

    @Override
    public void loadContextUrlBitmapTransform(Context pContext, String pUrl, ImageView pImageView, int placeholder, BitmapTransformation bitmapTransformation) {
        // A BitmapTransformation goes straight to RequestOptions.transform here, with no cast
        // through the transformed helper.
        url(Glide.with(pContext), pUrl, pImageView, placeholder(placeholder).transform(bitmapTransformation));
    }

    @Override
    public void loadContextUrlWithCallback(Context pContext, String pUrl, ImageView pImageView, int pHolder, IImageLoaderListener pGlideCallback) {
        // The placeholder shows while loading; outcome reports the end of the load with the URL
        // and the view.
        Glide.with(pContext).load(pUrl).apply(placeholder(pHolder)).listener(outcome(pUrl, pImageView, pGlideCallback)).into(pImageView);
    }

    @Override
    public void loadContextUrlWithImageSize(Context pContext, String pUrl, ImageView pImageView, int pHolder, ImageSize pImageSize) {
        // ImageSize supplies the override width and height; a null pImageSize throws before any
        // load starts.
        url(Glide.with(pContext), pUrl, pImageView, placeholder(pHolder).override(pImageSize.getWidth(), pImageSize.getHeight()));
    }

    /**
     * override true loads the picture at its original size instead of the view's.
     */
    @Override
    public void loadContextUrlFlag(Context pContext, String pUrl, ImageView pImageView, int placeholder, boolean override) {
        url(Glide.with(pContext), pUrl, pImageView, originalSize(placeholder(placeholder), override));
    }

    @Override
    public void loadContextUrlWithListener(Context pContext, String pUrl, ImageView pImageView, IImageLoaderListener pGlideCallback) {
        // No placeholder, so the view is empty while loading; outcome still reports success or
        // failure.
        Glide.with(pContext).load(pUrl).listener(outcome(pUrl, pImageView, pGlideCallback)).into(pImageView);
    }

    /**
     * flag true loads past the memory cache (a fresh copy from disk or network).
     */
    @Override
    public void loadContextUrlWithFlag(Context pContext, String pUrl, ImageView pImageView, boolean flag) {
        url(Glide.with(pContext), pUrl, pImageView, new RequestOptions().skipMemoryCache(flag));
    }

    @Override
    public void loadContextUrlFlags(Context pContext, String pUrl, ImageView pImageView, boolean skipMemoryCache, boolean onlyRetrieveFromCache) {
        // onlyRetrieveFromCache true makes the load fail when the picture is in no cache instead
        // of fetching it, and the view then shows nothing.
        url(Glide.with(pContext), pUrl, pImageView, cacheFlags(skipMemoryCache, onlyRetrieveFromCache));
    }

    @Override
    public void loadContextUrlTransition(Context pContext, String pUrl, TransitionOptions pTransitionOptions, ImageView pImageView) {
        transition(Glide.with(pContext), pUrl, pTransitionOptions, pImageView);
    }

    @Override
    public void loadContextUrlCacheStrategy(Context pContext, String pUrl, DiskCacheStrategy pDiskCacheStrategy, ImageView pImageView) {
        // The strategy decides what is written to disk, e.g. DiskCacheStrategy.NONE stores
        // nothing, so a memory miss refetches the URL.
        url(Glide.with(pContext), pUrl, pImageView, new RequestOptions().diskCacheStrategy(pDiskCacheStrategy));
    }

    /**
     * The listener gets the picture, or null when it fails.
     */
    @Override
    public void fetchContextUrlBitmap(Context pContext, String pUrl, final IGetBitmapListener pIGetBitmapListener) {
        // asBitmap decodes to a Bitmap, and the CustomTarget without a size keeps the picture's
        // original pixel size.
        Glide.with(pContext).asBitmap().load(pUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                pIGetBitmapListener.onBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The failure cause is dropped; the listener only sees null.
                pIGetBitmapListener.onBitmap(null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * pKey is the cache signature: a new key loads the URL again instead of the cached copy.
     */
    @Override
    public void loadContextUrlKeyed(Context pContext, String pUrl, String pKey, int placeholder, ImageView pImageView) {
        url(Glide.with(pContext), pUrl, pImageView, placeholder(placeholder).signature(new ObjectKey(pKey)));
    }

    @Override
    public void loadContextUrlNamed(Context pContext, String pUrl, String pSignature, ImageView pImageView) {
        // Same as loadContextUrlKeyed without a placeholder, e.g. passing a file's modification
        // time as pSignature reloads the picture only after the file changes.
        url(Glide.with(pContext), pUrl, pImageView, new RequestOptions().signature(new ObjectKey(pSignature)));
    }

    //Fragment=================================================================================

    @Override
    public void loadFragmentResource(Fragment pFragment, int pResId, ImageView pImageView) {
        // Glide.with(Fragment) ties the load to the fragment: requests pause on its stop, resume
        // on its start and are cleared when it is destroyed; a fragment not attached has no
        // context and Glide throws.
        resource(Glide.with(pFragment), pResId, pImageView, new RequestOptions());
    }

    @Override
    public void loadFragmentResourceWithPlaceholder(Fragment pFragment, int pResId, ImageView pImageView, int placeholder) {
        resource(Glide.with(pFragment), pResId, pImageView, placeholder(placeholder));
    }

    @Override
    public void loadFragmentResourceTransformedPlaceholder(Fragment pFragment, int pResId, ImageView pImageView, int placeholder, BitmapTransformation bitmapTransformation) {
        resource(Glide.with(pFragment), pResId, pImageView, placeholder(placeholder).transform(bitmapTransformation));
    }

    @Override
    public void loadFragmentResourceTransformed(Fragment pFragment, int pResId, ImageView pImageView, Transformation transformation, int placeholder) {
        resource(Glide.with(pFragment), pResId, pImageView, transformed(placeholder(placeholder), transformation));
    }

    @Override
    public void loadFragmentResourceBitmapTransform(Fragment pFragment, int pResId, ImageView pImageView, BitmapTransformation bitmapTransformation) {
        resource(Glide.with(pFragment), pResId, pImageView, new RequestOptions().transform(bitmapTransformation));
    }

    @Override
    public void loadFragmentPlaceholder(Fragment pFragment, ImageView pImageView) {
        // Cancels any load into the view through the fragment's manager and empties the view, like
        // loadContextPlaceholder.
        Glide.with(pFragment).clear(pImageView);
    }

    @Override
    public void loadFragmentUrlThumbnail(Fragment pFragment, String pUrl, float thumb_size, ImageView pImageView) {
        Glide.with(pFragment).load(pUrl).thumbnail(thumb_size).into(pImageView);
    }

    @Override
    public void loadFragmentUrl(Fragment pFragment, String pUrl, ImageView pImageView) {
        // Mirrors loadContextUrl; only the RequestManager, and with it the lifecycle the load
        // follows, differs.
        url(Glide.with(pFragment), pUrl, pImageView, new RequestOptions());
    }

    @Override
    public void loadFragmentUrlWithPlaceholder(Fragment pFragment, String pUrl, ImageView pImageView, int pHolder) {
        url(Glide.with(pFragment), pUrl, pImageView, placeholder(pHolder));
    }

    @Override
    public void loadFragmentUrlWithSize(Fragment pFragment, String pUrl, ImageView pImageView, int pWidth, int pHeight) {
        url(Glide.with(pFragment), pUrl, pImageView, new RequestOptions().override(pWidth, pHeight));
    }

    @Override
    public void loadFragmentUrlWithSizeAndListener(Fragment pFragment, String pUrl, ImageView pImageView, int pWidth, int pHeight, OnGlideImageViewListener listener) {
        // As in the Context family, the listener hears only the end of the load: 100 on success, 0
        // with the exception on failure.
        Glide.with(pFragment).load(pUrl).apply(new RequestOptions().override(pWidth, pHeight)).listener(percent(listener)).into(pImageView);
    }

    @Override
    public void loadFragmentUrlWithSizeAndProgress(Fragment pFragment, String pUrl, ImageView pImageView, int pWidth, int pHeight, OnProgressListener pListener) {
        Glide.with(pFragment).load(pUrl).apply(new RequestOptions().override(pWidth, pHeight)).listener(bytes(pUrl, pListener)).into(pImageView);
    }

    @Override
    public void loadFragmentUrlTransform(Fragment pFragment, String pUrl, ImageView pImageView, int placeholder, Transformation transformation) {
        url(Glide.with(pFragment), pUrl, pImageView, transformed(placeholder(placeholder), transformation));
    }

    @Override
    public void loadFragmentUrlBitmapTransform(Fragment pFragment, String pUrl, ImageView pImageView, int placeholder, BitmapTransformation bitmapTransformation) {
        url(Glide.with(pFragment), pUrl, pImageView, placeholder(placeholder).transform(bitmapTransformation));
    }

    @Override
    public void loadFragmentUrlWithCallback(Fragment pFragment, String pUrl, ImageView pImageView, int pHolder, IImageLoaderListener pGlideCallback) {
        Glide.with(pFragment).load(pUrl).apply(placeholder(pHolder)).listener(outcome(pUrl, pImageView, pGlideCallback)).into(pImageView);
    }

    @Override
    public void loadFragmentUrlWithImageSize(Fragment pFragment, String pUrl, ImageView pImageView, int pHolder, ImageSize pImageSize) {
        url(Glide.with(pFragment), pUrl, pImageView, placeholder(pHolder).override(pImageSize.getWidth(), pImageSize.getHeight()));
    }

    @Override
    public void loadFragmentUrlFlag(Fragment pFragment, String pUrl, ImageView pImageView, int placeholder, boolean override) {
        // true loads at the original size through originalSize; false fits the picture to the
        // view.
        url(Glide.with(pFragment), pUrl, pImageView, originalSize(placeholder(placeholder), override));
    }

    @Override
    public void loadFragmentUrlWithListener(Fragment pFragment, String pUrl, ImageView pImageView, IImageLoaderListener pGlideCallback) {
        Glide.with(pFragment).load(pUrl).listener(outcome(pUrl, pImageView, pGlideCallback)).into(pImageView);
    }

    @Override
    public void loadFragmentUrlFlags(Fragment pFragment, String pUrl, ImageView pImageView, boolean skipMemoryCache, boolean onlyRetrieveFromCache) {
        url(Glide.with(pFragment), pUrl, pImageView, cacheFlags(skipMemoryCache, onlyRetrieveFromCache));
    }

    @Override
    public void loadFragmentUrlTransition(Fragment pFragment, String pUrl, TransitionOptions pTransitionOptions, ImageView pImageView) {
        transition(Glide.with(pFragment), pUrl, pTransitionOptions, pImageView);
    }

    @Override
    public void loadFragmentUrlCacheStrategy(Fragment pFragment, String pUrl, DiskCacheStrategy pDiskCacheStrategy, ImageView pImageView) {
        url(Glide.with(pFragment), pUrl, pImageView, new RequestOptions().diskCacheStrategy(pDiskCacheStrategy));
    }

    @Override
    public void loadFragmentUrlKeyed(Fragment pFragment, String pUrl, String pKey, int placeholder, ImageView pImageView) {
        url(Glide.with(pFragment), pUrl, pImageView, placeholder(placeholder).signature(new ObjectKey(pKey)));
    }

    @Override
    public void loadFragmentUrlNamed(Fragment pFragment, String pUrl, String pSignature, ImageView pImageView) {
        url(Glide.with(pFragment), pUrl, pImageView, new RequestOptions().signature(new ObjectKey(pSignature)));
    }

    //Activity=================================================================================

    @Override
    public void loadActivityUrl(Activity pActivity, String pUrl, ImageView pImageView) {
        // Glide.with(Activity) throws for an activity already destroyed; loads started here stop
        // with the activity's lifecycle.
        url(Glide.with(pActivity), pUrl, pImageView, new RequestOptions());
    }

    @Override
    public void loadActivityUrlWithProgress(Activity pActivity, String pUrl, ImageView pImageView, int width, int height, OnProgressListener pListener) {
        // width and height play the same override role as pWidth and pHeight in the Context and
        // Fragment progress loads.
        Glide.with(pActivity).load(pUrl).apply(new RequestOptions().override(width, height)).listener(bytes(pUrl, pListener)).into(pImageView);
    }

    @Override
    public void loadActivityUrlWithSizeAndListener(Activity pActivity, String pUrl, ImageView pImageView, int pWidth, int pHeight, OnGlideImageViewListener onGlideImageViewListener) {
        Glide.with(pActivity).load(pUrl).apply(new RequestOptions().override(pWidth, pHeight)).listener(percent(onGlideImageViewListener)).into(pImageView);
    }

    @Override
    public void loadActivityUrlWithFlags(Activity pActivity, String pUrl, ImageView pImageView, boolean skipMemoryCache, boolean onlyRetrieveFromCache) {
        url(Glide.with(pActivity), pUrl, pImageView, cacheFlags(skipMemoryCache, onlyRetrieveFromCache));
    }

    @Override
    public void loadActivityUrlTransformed(Activity pActivity, String pUrl, ImageView pImageView, int placeholder, Transformation transformation) {
        url(Glide.with(pActivity), pUrl, pImageView, transformed(placeholder(placeholder), transformation));
    }

    @Override
    public void loadActivityUrlWithTransition(Activity pActivity, String pUrl, TransitionOptions pTransitionOptions, ImageView pImageView) {
        transition(Glide.with(pActivity), pUrl, pTransitionOptions, pImageView);
    }

    @Override
    public void loadActivityUrlWithCache(Activity pActivity, String pUrl, DiskCacheStrategy pDiskCacheStrategy, ImageView pImageView) {
        url(Glide.with(pActivity), pUrl, pImageView, new RequestOptions().diskCacheStrategy(pDiskCacheStrategy));
    }

    @Override
    public void loadActivityUrlAndKey(Activity pActivity, String pUrl, String pKey, int placeholder, ImageView pImageView) {
        url(Glide.with(pActivity), pUrl, pImageView, placeholder(placeholder).signature(new ObjectKey(pKey)));
    }

    @Override
    public void loadActivityUrlAndName(Activity pActivity, String pUrl, String signature, ImageView pImageView) {
        url(Glide.with(pActivity), pUrl, pImageView, new RequestOptions().signature(new ObjectKey(signature)));
    }

    @Override
    public void loadActivityUrlThumbnail(Activity pActivity, String pUrl, float thumb_size, ImageView pImageView) {
        Glide.with(pActivity).load(pUrl).thumbnail(thumb_size).into(pImageView);
    }

    @Override
    public void loadActivityPlaceholder(Activity pActivity, ImageView pImageView) {
        Glide.with(pActivity).clear(pImageView);
    }

    @Override
    public void loadActivityResourceTransformed(Activity pActivity, int pResId, ImageView op, Transformation transformation, int placeholder) {
        // The only resource load of the Activity family: a drawable id with the transformed
        // placeholder options.
        resource(Glide.with(pActivity), pResId, op, transformed(placeholder(placeholder), transformation));
    }

    //Lifecycle================================================================================

    @Override
    public void resumeFragment(Fragment pFragment) {
        // Pairs with pauseFragment on the same fragment; both act on that fragment's
        // RequestManager only, not on other owners' loads.
        Glide.with(pFragment).resumeRequests();
    }

    @Override
    public void pauseFragment(Fragment pFragment) {
        Glide.with(pFragment).pauseRequests();
    }

    @Override
    public void resumeActivity(Activity pActivity) {
        Glide.with(pActivity).resumeRequests();
    }

    @Override
    public void pauseActivity(Activity pActivity) {
        // Pauses the activity's requests until resumeActivity or the activity's next start resumes
        // them.
        Glide.with(pActivity).pauseRequests();
    }

    //Preload: into the caches, at the view's size when it has one================================

    @Override
    public void preloadContextUrl(Context pContext, String pUrl, ImageView pImageView) {
        // preload fills the caches without showing anything; the view only lends its size, as the
        // preload helper explains.
        preload(Glide.with(pContext).load(pUrl), pImageView);
    }

    @Override
    public void preloadContextResource(Context pContext, int pResId, ImageView pImageView) {
        preload(Glide.with(pContext).load(pResId), pImageView);
    }

    @Override
    public void preloadContextResourcePlaceholder(Context pContext, int pResId, ImageView pImageView, int placeholder) {
        // A placeholder has no view to appear in during a preload, so it does not change what is
        // cached.
        preload(Glide.with(pContext).load(pResId).apply(placeholder(placeholder)), pImageView);
    }

    @Override
    public void preloadFragmentUrl(Fragment pFragment, String pUrl, ImageView pImageView) {
        preload(Glide.with(pFragment).load(pUrl), pImageView);
    }

    @Override
    public void preloadActivityUrl(Activity pActivity, String pUrl, ImageView pImageView) {
        preload(Glide.with(pActivity).load(pUrl), pImageView);
    }

    @Override
    public void preloadContextUrlWithSize(Context pContext, String pUrl, ImageView pImageView, int pWidth, int pHeight) {
        // pImageView is not used: the given size decides the cached version, and a later load must
        // ask for the same size to hit the memory cache.
        Glide.with(pContext).load(pUrl).preload(pWidth, pHeight);
    }

    @Override
    public void preloadFragmentUrlWithSize(Fragment pFragment, String pUrl, ImageView pImageView, int pWidth, int pHeight) {
        // Same as preloadContextUrlWithSize, with the fragment's lifecycle.
        Glide.with(pFragment).load(pUrl).preload(pWidth, pHeight);
    }

    //Show: loaded with a cross-fade=============================================================

    @Override
    public void showContextUrl(Context pContext, String pUrl, ImageView pImageView) {
        // withCrossFade fades from the placeholder or previous drawable to the picture; pictures
        // served from the memory cache appear without the fade.
        Glide.with(pContext).load(pUrl).transition(DrawableTransitionOptions.withCrossFade()).into(pImageView);
    }

    @Override
    public void showContextUrlWithPlaceholder(Context pContext, String pUrl, ImageView pImageView, int placeholder) {
        // The cross-fade starts from the placeholder, so the placeholder blends into the loaded
        // picture.
        Glide.with(pContext).load(pUrl).apply(placeholder(placeholder)).transition(DrawableTransitionOptions.withCrossFade()).into(pImageView);
    }

    @Override
    public void showFragmentUrl(Fragment pFragment, String pUrl, ImageView pImageView) {
        Glide.with(pFragment).load(pUrl).transition(DrawableTransitionOptions.withCrossFade()).into(pImageView);
    }

    @Override
    public void showFragmentUrlWithPlaceholder(Fragment pFragment, String pUrl, ImageView pImageView, int placeholder) {
        Glide.with(pFragment).load(pUrl).apply(placeholder(placeholder)).transition(DrawableTransitionOptions.withCrossFade()).into(pImageView);
    }

    //Helpers==================================================================================

    private static void url(RequestManager manager, String url, ImageView view, RequestOptions options) {
        // Shared tail of the URL loads: options go on before into, which starts the request and
        // cancels any earlier request on the same view.
        manager.load(url).apply(options).into(view);
    }

    private static void resource(RequestManager manager, int resId, ImageView view, RequestOptions options) {
        // Same as url, for a drawable resource id.
        manager.load(resId).apply(options).into(view);
    }

    private static RequestOptions placeholder(int placeholder) {
        // Fresh options on each call, so changes chained onto the result affect only that one
        // load.
        return new RequestOptions().placeholder(placeholder);
    }

    @SuppressWarnings("unchecked")
    private static RequestOptions transformed(RequestOptions options, Transformation transformation) {
        // Unchecked cast: the Transformation must act on Bitmaps, since a raw type passes this
        // cast and a mismatch shows only when Glide runs it.
        return options.transform((Transformation<Bitmap>) transformation);
    }

    private static RequestOptions originalSize(RequestOptions options, boolean original) {
        // Target.SIZE_ORIGINAL keeps the source's pixel size, e.g. a 4000×3000 photo is decoded at
        // full size even into a small view; false returns the options unchanged.
        return original ? options.override(Target.SIZE_ORIGINAL) : options;
    }

    private static RequestOptions cacheFlags(boolean skipMemoryCache, boolean onlyRetrieveFromCache) {
        // Both flags default to false in Glide, so false, false loads like a plain call.
        return new RequestOptions().skipMemoryCache(skipMemoryCache).onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @SuppressWarnings("unchecked")
    private static void transition(RequestManager manager, String url, TransitionOptions options, ImageView view) {
        // Unchecked cast: the options must be for Drawables, the type load(url) produces, e.g.
        // DrawableTransitionOptions.withCrossFade().
        manager.load(url).transition((TransitionOptions<?, ? super Drawable>) options).into(view);
    }

    private static void preload(RequestBuilder<Drawable> request, ImageView view) {
        // A view not yet laid out has width or height 0, so its size cannot be used, and the else
        // branch caches at the original size.
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            // A later into(view) at this same size can then be served from the memory cache.
            request.preload(view.getWidth(), view.getHeight());
        } else {
            request.preload();
        }
    }

    /**
     * Reports the end of a load to an IImageLoaderListener; the view still gets the picture.
     */
    private static RequestListener<Drawable> outcome(final String url, final ImageView view, final IImageLoaderListener listener) {
        // Each call builds a new listener holding its own url and view, so one
        // IImageLoaderListener can tell loads apart.
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (listener != null) {
                    listener.onLoadingFailed(url, view, e);
                }
                // false lets Glide go on and hand the error drawable, if any, to the target; true
                // would leave the view untouched.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null) {
                    listener.onLoadingComplete(url, view);
                }
                // false here too, so the target still gets the picture and any transition.
                return false;
            }
        };
    }

    /**
     * Glide's default network stack reports no byte progress, so only the end is told: 100 % when
     * the picture is ready, 0 % with the exception when it failed.
     */
    private static RequestListener<Drawable> percent(final OnGlideImageViewListener listener) {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (listener != null) {
                    // 0 with done set and the exception marks a failed end.
                    listener.onProgress(0, true, e);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null) {
                    // Success sends 100 with no exception, one call per finished load.
                    listener.onProgress(100, true, null);
                }
                return false;
            }
        };
    }

    /**
     * As percent: only the end is told, with unknown byte counts (-1).
     */
    private static RequestListener<Drawable> bytes(final String url, final OnProgressListener listener) {
        // A new listener per call, holding the URL of its load.
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (listener != null) {
                    listener.onProgress(url, -1, -1, true, e);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null) {
                    // Success and failure differ only in the exception passed, null on success.
                    listener.onProgress(url, -1, -1, true, null);
                }
                return false;
            }
        };
    }
}
