/*
 * Declares an image-loading API built on Glide's option types. Callers pick a lifecycle owner
 * (Context, androidx Fragment or Activity), a source (resource id or URL string) and a target
 * ImageView. They can add a placeholder, size, transformation, cache flags, disk strategy,
 * signature, transition or listener. Besides loads, it covers cache clearing and trimming, pausing
 * and resuming requests, preloading and showing. Only getDiskCacheDir and loadBitmapSync return a
 * value; every other method is void, so a load's outcome reaches a caller only through the
 * listener types some methods accept.
 */
package com.landador.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.landador.image.listener.IGetBitmapListener;
import com.landador.image.listener.IGetDrawableListener;
import com.landador.image.listener.IImageLoaderListener;
import com.landador.image.listener.ImageSize;
import com.landador.image.okhttp.OnGlideImageViewListener;
import com.landador.image.okhttp.OnProgressListener;

import java.io.File;

/**
 * Many overloads differ only by adjacent int, boolean or String parameters, so arguments passed in
 * the wrong order still compile; the order also differs between some families, as noted below.
 */
public interface IImageLoaderClient {
    //init========================================================================================================================
    void init(Context pContext);

    //Cache=======================================================================================================================
    File getDiskCacheDir(Context context);

    /**
     * Memory and disk caches are cleared by separate calls, each given only a Context, so clearing
     * both needs both calls.
     */
    void clearMemoryCache(Context pContext);

    void clearDiskCache(Context pContext);

    /**
     * Takes no trim level, so how much to release is left to the implementation.
     */
    void trimMemory(Context pContext);

    //Utils========================================================================================================================
    void pauseRequests(Context pContext);

    /**
     * Counterpart of pauseRequests; both are scoped by a Context, while the pause and resume
     * methods for Fragment and Activity further down are scoped by one owner.
     */
    void resumeRequests(Context pContext);

    /**
     * Only a Context is given; no view or request is named.
     */
    void destroy(Context pContext);

    /**
     * The only loader that returns its image; fetchContextUrlBitmap hands a Bitmap to an
     * IGetBitmapListener instead.
     */
    Bitmap loadBitmapSync(Context pContext, String pUrl);

    //GLIDE=======================================================================================================================
    //load
    //资源加载
    void loadContextResource(Context pContext, int pResId, ImageView pImageView);

    /**
     * placeholder and pResId are both ints, so swapping them still compiles.
     */
    void loadContextResourcePlaceholder(Context pContext, int pResId, ImageView pImageView, int placeholder);

    /**
     * The placeholder comes before the transformation here, while loadContextResourceTransformed
     * takes them the other way round.
     */
    void loadContextResourceTransformedPlaceholder(Context pContext, int pResId, ImageView pImageView, int placeholder, BitmapTransformation pBitmapTransformation);

    /**
     * The raw Transformation comes before placeHolder, the reverse of loadContextUrlTransform,
     * where the placeholder comes first.
     */
    void loadContextResourceTransformed(Context pContext, int pResId, ImageView pImageView, Transformation transformation, int placeHolder);

    /**
     * Accepts only a BitmapTransformation, where loadContextResourceTransformed takes any
     * Transformation.
     */
    void loadContextResourceBitmapTransform(Context pContext, int pResId, ImageView pImageView, BitmapTransformation bitmapTransformation);

    /**
     * Takes no resource id or URL, only the target view.
     */
    void loadContextPlaceholder(Context pContext, ImageView pImageView);

    /**
     * thumb_size is a float, unlike the int width and height of the sized loaders.
     */
    void loadContextUrlThumbnail(Context pContext, String pUrl, float thumb_size, ImageView pImageView);

    //网络回调加载URL========================================================================================================================
    void fetchContextUrlDrawable(Context pContext, String pUrl, int placeholder, IGetDrawableListener pIGetDrawableListener);

    //网络加载URL========================================================================================================================
    void loadContextUrl(Context pContext, String pUrl, ImageView pImageView);

    /**
     * pHolder is the placeholder int, named differently from the placeholder parameters elsewhere.
     */
    void loadContextUrlWithPlaceholder(Context pContext, String pUrl, ImageView pImageView, int pHolder);

    /**
     * Width comes before height, and both are ints.
     */
    void loadContextUrlWithSize(Context pContext, String pUrl, ImageView pImageView, int pWidth, int pHeight);

    /**
     * Adds an OnGlideImageViewListener to the sized load; the next method takes an
     * OnProgressListener in the same position instead.
     */
    void loadContextUrlWithSizeAndListener(Context pContext, String pUrl, ImageView pImageView, int pWidth, int pHeight, OnGlideImageViewListener listener);

    void loadContextUrlWithSizeAndProgress(Context pContext, String pUrl, ImageView pImageView, int pWidth, int pHeight, OnProgressListener listener);

    /**
     * The placeholder precedes the raw Transformation here, unlike the resource variants.
     */
    void loadContextUrlTransform(Context pContext, String pUrl, ImageView pImageView, int placeholder, Transformation transformation);

    /**
     * Accepts only a BitmapTransformation, with the same argument order as
     * loadContextUrlTransform.
     */
    void loadContextUrlBitmapTransform(Context pContext, String pUrl, ImageView pImageView, int placeholder, BitmapTransformation bitmapTransformation);

    /**
     * Takes a placeholder and an IImageLoaderListener; loadContextUrlWithListener takes the same
     * listener without a placeholder.
     */
    void loadContextUrlWithCallback(Context pContext, String pUrl, ImageView pImageView, int pHolder, IImageLoaderListener pGlideCallback);

    /**
     * The size arrives as one ImageSize object rather than as separate width and height ints.
     */
    void loadContextUrlWithImageSize(Context pContext, String pUrl, ImageView pImageView, int pHolder, ImageSize pImageSize);

    /**
     * override is a single boolean after the placeholder; loadContextUrlWithFlag takes one boolean
     * and no placeholder.
     */
    void loadContextUrlFlag(Context pContext, String pUrl, ImageView pImageView, int placeholder, boolean override);

    void loadContextUrlWithListener(Context pContext, String pUrl, ImageView pImageView, IImageLoaderListener pGlideCallback);

    void loadContextUrlWithFlag(Context pContext, String pUrl, ImageView pImageView, boolean flag);

    /**
     * Both flags are booleans with skipMemoryCache first, so the compiler cannot catch them
     * swapped.
     */
    void loadContextUrlFlags(Context pContext, String pUrl, ImageView pImageView, boolean skipMemoryCache, boolean onlyRetrieveFromCache);

    /**
     * The view moves to the last position here, as in the cache-strategy, keyed and named
     * variants.
     */
    void loadContextUrlTransition(Context pContext, String pUrl, TransitionOptions pTransitionOptions, ImageView pImageView);

    void loadContextUrlCacheStrategy(Context pContext, String pUrl, DiskCacheStrategy pDiskCacheStrategy, ImageView pImageView);

    /**
     * Takes no ImageView; the Bitmap reaches the caller only through the listener.
     */
    void fetchContextUrlBitmap(Context pContext, String pUrl, IGetBitmapListener pIGetBitmapListener);

    /**
     * pUrl and pKey are both Strings, so the compiler cannot catch them swapped.
     */
    void loadContextUrlKeyed(Context pContext, String pUrl, String pKey, int placeholder, ImageView pImageView);

    /**
     * pSignature is a second String after the URL, and the view comes last.
     */
    void loadContextUrlNamed(Context pContext, String pUrl, String pSignature, ImageView pImageView);

    //FragmentLoad ActivityLoad===========================================================================================================
    void loadFragmentResource(Fragment pFragment, int pResId, ImageView pImageView);

    /**
     * The Fragment methods mirror the Context ones with an androidx Fragment as the owner. They
     * have no fetch methods and no single-boolean WithFlag variant.
     */
    void loadFragmentResourceWithPlaceholder(Fragment pFragment, int pResId, ImageView pImageView, int placeholder);

    void loadFragmentResourceTransformedPlaceholder(Fragment pFragment, int pResId, ImageView pImageView, int placeholder, BitmapTransformation bitmapTransformation);

    /**
     * As in loadContextResourceTransformed, the transformation comes before the placeholder.
     */
    void loadFragmentResourceTransformed(Fragment pFragment, int pResId, ImageView pImageView, Transformation transformation, int placeholder);

    void loadFragmentResourceBitmapTransform(Fragment pFragment, int pResId, ImageView pImageView, BitmapTransformation bitmapTransformation);

    void loadFragmentPlaceholder(Fragment pFragment, ImageView pImageView);

    void loadFragmentUrlThumbnail(Fragment pFragment, String pUrl, float thumb_size, ImageView pImageView);

    void loadFragmentUrl(Fragment pFragment, String pUrl, ImageView pImageView);

    void loadFragmentUrlWithPlaceholder(Fragment pFragment, String pUrl, ImageView pImageView, int pHolder);

    void loadFragmentUrlWithSize(Fragment pFragment, String pUrl, ImageView pImageView, int pWidth, int pHeight);

    void loadFragmentUrlWithSizeAndListener(Fragment pFragment, String pUrl, ImageView pImageView, int pWidth, int pHeight, OnGlideImageViewListener listener);

    void loadFragmentUrlWithSizeAndProgress(Fragment pFragment, String pUrl, ImageView pImageView, int pWidth, int pHeight, OnProgressListener pListener);

    void loadFragmentUrlTransform(Fragment pFragment, String pUrl, ImageView pImageView, int placeholder, Transformation transformation);

    /**
     * The placeholder comes before the transformation, as in the Context URL variants.
     */
    void loadFragmentUrlBitmapTransform(Fragment pFragment, String pUrl, ImageView pImageView, int placeholder, BitmapTransformation bitmapTransformation);

    void loadFragmentUrlWithCallback(Fragment pFragment, String pUrl, ImageView pImageView, int pHolder, IImageLoaderListener pGlideCallback);

    void loadFragmentUrlWithImageSize(Fragment pFragment, String pUrl, ImageView pImageView, int pHolder, ImageSize pImageSize);

    void loadFragmentUrlFlag(Fragment pFragment, String pUrl, ImageView pImageView, int placeholder, boolean override);

    void loadFragmentUrlWithListener(Fragment pFragment, String pUrl, ImageView pImageView, IImageLoaderListener pGlideCallback);

    /**
     * skipMemoryCache comes before onlyRetrieveFromCache, as in the Context and Activity versions.
     */
    void loadFragmentUrlFlags(Fragment pFragment, String pUrl, ImageView pImageView, boolean skipMemoryCache, boolean onlyRetrieveFromCache);

    void loadFragmentUrlTransition(Fragment pFragment, String pUrl, TransitionOptions pTransitionOptions, ImageView pImageView);

    void loadFragmentUrlCacheStrategy(Fragment pFragment, String pUrl, DiskCacheStrategy pDiskCacheStrategy, ImageView pImageView);

    void loadFragmentUrlKeyed(Fragment pFragment, String pUrl, String pKey, int placeholder, ImageView pImageView);

    void loadFragmentUrlNamed(Fragment pFragment, String pUrl, String pSignature, ImageView pImageView);

    //Activity=========================================================================================================================
    void loadActivityUrl(Activity pActivity, String pUrl, ImageView pImageView);

    /**
     * The Activity set is smaller and named differently; this one takes the same arguments as the
     * WithSizeAndProgress methods, width before height.
     */
    void loadActivityUrlWithProgress(Activity pActivity, String pUrl, ImageView pImageView, int width, int height, OnProgressListener pListener);

    /**
     * Width comes before height; both are ints, so swapped arguments still compile.
     */
    void loadActivityUrlWithSizeAndListener(Activity pActivity, String pUrl, ImageView pImageView, int pWidth, int pHeight, OnGlideImageViewListener onGlideImageViewListener);

    void loadActivityUrlWithFlags(Activity pActivity, String pUrl, ImageView pImageView, boolean skipMemoryCache, boolean onlyRetrieveFromCache);

    /**
     * The placeholder comes before the transformation, while loadActivityResourceTransformed takes
     * them the other way round.
     */
    void loadActivityUrlTransformed(Activity pActivity, String pUrl, ImageView pImageView, int placeholder, Transformation transformation);

    void loadActivityUrlWithTransition(Activity pActivity, String pUrl, TransitionOptions pTransitionOptions, ImageView pImageView);

    void loadActivityUrlWithCache(Activity pActivity, String pUrl, DiskCacheStrategy pDiskCacheStrategy, ImageView pImageView);

    void loadActivityUrlAndKey(Activity pActivity, String pUrl, String pKey, int placeholder, ImageView pImageView);

    void loadActivityUrlAndName(Activity pActivity, String pUrl, String signature, ImageView pImageView);

    void loadActivityUrlThumbnail(Activity pActivity, String pUrl, float thumb_size, ImageView pImageView);

    void loadActivityPlaceholder(Activity pActivity, ImageView pImageView);

    /**
     * The view parameter is named op here; the transformation comes before the placeholder, as in
     * the other resource-transform methods.
     */
    void loadActivityResourceTransformed(Activity pActivity, int pResId, ImageView op, Transformation transformation, int placeholder);

    //生命周期加载========================================================================================================================
    void resumeFragment(Fragment pFragment);

    /**
     * Pairs with resumeFragment and is scoped to that one Fragment.
     */
    void pauseFragment(Fragment pFragment);

    /**
     * Activity counterpart of resumeFragment.
     */
    void resumeActivity(Activity pActivity);

    /**
     * Pairs with resumeActivity.
     */
    void pauseActivity(Activity pActivity);

    //预加载图片========================================================================================================================
    void preloadContextUrl(Context pContext, String pUrl, ImageView pImageView);

    /**
     * Even the preload methods take an ImageView.
     */
    void preloadContextResource(Context pContext, int pResId, ImageView pImageView);

    void preloadContextResourcePlaceholder(Context pContext, int pResId, ImageView pImageView, int placeholder);

    void preloadFragmentUrl(Fragment pFragment, String pUrl, ImageView pImageView);

    void preloadActivityUrl(Activity pActivity, String pUrl, ImageView pImageView);

    /**
     * Width comes before height, as in the sized load methods.
     */
    void preloadContextUrlWithSize(Context pContext, String pUrl, ImageView pImageView, int pWidth, int pHeight);

    void preloadFragmentUrlWithSize(Fragment pFragment, String pUrl, ImageView pImageView, int pWidth, int pHeight);

    //显示图片========================================================================================================================
    void showContextUrl(Context pContext, String pUrl, ImageView pImageView);

    /**
     * Takes the same arguments as loadContextUrlWithPlaceholder.
     */
    void showContextUrlWithPlaceholder(Context pContext, String pUrl, ImageView pImageView, int placeholder);

    /**
     * Takes the same arguments as loadFragmentUrl.
     */
    void showFragmentUrl(Fragment pFragment, String pUrl, ImageView pImageView);

    /**
     * Takes the same arguments as loadFragmentUrlWithPlaceholder.
     */
    void showFragmentUrlWithPlaceholder(Fragment pFragment, String pUrl, ImageView pImageView, int placeholder);

}
