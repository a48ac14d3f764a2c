/*
 * Exposes one process-wide image loading entry point that hands each call to a swappable
 * IImageLoaderClient, which starts as a GlideImageLoaderClient created along with the object.
 * getInstance builds the single ImageLoader lazily with double-checked locking. setClient replaces
 * the delegate, clearing the old one's memory cache and calling init on the new one. Every method
 * that forwards checks the shared client field for null first, so after destroy or setClient(null)
 * load calls do nothing, listeners are never handed on, and the two methods with results return
 * null. destroy also drops the singleton, so the next getInstance starts over with a fresh default
 * client.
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
 * Implements IImageLoaderClient itself, so the facade can be used wherever a client is expected.
 * Apart from init, its interface methods are null-guarded delegations that pass their arguments
 * through unchanged and in the same order.
 */
public class ImageLoader implements IImageLoaderClient {
    /**
     * volatile so that a thread seeing a non-null reference in the unlocked check of getInstance
     * also sees the fully constructed object. destroy resets it to null.
     */
    private static volatile ImageLoader instance;
    /**
     * Delegate for every forwarding call. It is null after destroy or setClient(null), and then
     * those calls become no-ops. The default instance is created by this initializer, while
     * setClient is where init gets called for a replacement.
     */
    private IImageLoaderClient client = new GlideImageLoaderClient();

    /**
     * Swaps the delegate, and the order matters: the current client's memory cache is cleared
     * first, even when the same client is passed again, and only then is the identity check made.
     * Example: passing the current client clears its memory cache and returns without calling
     * init. Passing null clears the old cache and leaves the facade with no client.
     */
    public void setClient(Context context, IImageLoaderClient client) {
        if (this.client != null) {
            this.client.clearMemoryCache(context);
        }

        // Same instance: its cache was already cleared above, and returning here skips calling
        // init on it again.
        if (this.client == client) {
            return;
        }

        // The previous client is not destroyed here; only its memory cache was cleared above.
        this.client = client;
        // null is accepted and leaves every forwarding method inert until another client is set.
        if (this.client != null) {
            this.client.init(context);
        }
    }

    /**
     * Private so that getInstance is the only way to obtain the loader.
     */
    private ImageLoader() {
    }

    /**
     * Double-checked locking. The first null test avoids taking the class lock once the instance
     * exists. The second test, inside the lock, stops two threads that both saw null from each
     * creating an object. After destroy, the next call builds a new ImageLoader with a new default
     * client.
     */
    public static ImageLoader getInstance() {

        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) instance = new ImageLoader();
            }
        }
        return instance;
    }

    /**
     * Does nothing and does not forward to the client; a client's init is called from setClient
     * instead.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Tears down in order: the delegate's own destroy runs first, then the field is cleared so no
     * later call reaches the destroyed client, then the singleton is dropped. A reference to this
     * object kept by a caller stays usable, but every call on it does nothing because its client
     * is null.
     */
    @Override
    public void destroy(Context context) {
        if (client != null) {
            client.destroy(context);
            client = null;
        }

        // Clearing the static makes getInstance create a new loader next time, rather than return
        // this one with its null client.
        instance = null;
    }

    /**
     * setClient calls the client's clearMemoryCache directly rather than going through this
     * method.
     */
    @Override
    public void clearMemoryCache(Context context) {
        if (client != null) {
            client.clearMemoryCache(context);
        }
    }

    @Override
    public void clearDiskCache(final Context context) {
        if (client != null) {
            client.clearDiskCache(context);
        }
    }

    /**
     * Returns null when no client is set, so callers must handle a missing directory as well as
     * whatever the client itself returns.
     */
    @Override
    public File getDiskCacheDir(Context context) {
        if (client != null) {
            return client.getDiskCacheDir(context);
        }
        return null;
    }

    /**
     * Returns nothing, so a bitmap can reach the caller only through iGetBitmapListener. With no
     * client the listener is never passed on and receives no callback of any kind.
     */
    @Override
    public void fetchContextUrlBitmap(Context context, String obj, IGetBitmapListener iGetBitmapListener) {
        if (client != null) {
            client.fetchContextUrlBitmap(context, obj, iGetBitmapListener);
        }
    }

    /**
     * The result comes back directly rather than through a listener. It is null both when no
     * client is set and whenever the client returns null, so those two cases cannot be told apart
     * here.
     */
    @Override
    public Bitmap loadBitmapSync(Context context, String obj) {
        if (client != null) {
            return client.loadBitmapSync(context, obj);
        }
        return null;
    }

    /**
     * Context, Fragment and Activity variants form parallel families. This one takes a resource id
     * instead of a URL string.
     */
    @Override
    public void loadContextResource(Context context, int resId, ImageView view) {
        if (client != null) {
            client.loadContextResource(context, resId, view);
        }
    }

    /**
     * Fragment counterpart of loadContextResource.
     */
    @Override
    public void loadFragmentResource(Fragment fragment, int resId, ImageView view) {
        if (client != null) {
            client.loadFragmentResource(fragment, resId, view);
        }
    }

    /**
     * obj is passed through untouched, with no null or empty check here, so any validation is up
     * to the client.
     */
    @Override
    public void loadContextUrl(Context context, String obj, ImageView view) {
        if (client != null) {
            client.loadContextUrl(context, obj, view);
        }
    }

    /**
     * flag is handed over as is; this facade gives it no meaning of its own.
     */
    @Override
    public void loadContextUrlWithFlag(Context context, String obj, ImageView view, boolean flag) {
        if (client != null) {
            client.loadContextUrlWithFlag(context, obj, view, flag);
        }
    }

    /**
     * requestKey and imageSize are forwarded together and are not interpreted here.
     */
    @Override
    public void loadContextUrlKeyed(Context context, String obj, String requestKey, int imageSize, ImageView view) {
        if (client != null) {
            client.loadContextUrlKeyed(context, obj, requestKey, imageSize, view);
        }
    }

    /**
     * thumbnail is forwarded without any range check.
     */
    @Override
    public void loadContextUrlThumbnail(Context context, String obj, float thumbnail, ImageView view) {
        if (client != null) {
            client.loadContextUrlThumbnail(context, obj, thumbnail, view);
        }
    }

    @Override
    public void loadContextUrlNamed(Context context, String obj, String transformName, ImageView view) {
        if (client != null) {
            client.loadContextUrlNamed(context, obj, transformName, view);
        }
    }

    @Override
    public void preloadContextUrl(Context context, String obj, ImageView imageView) {
        if (client != null) {
            client.preloadContextUrl(context, obj, imageView);
        }
    }

    @Override
    public void showContextUrl(Context context, String obj, ImageView imageView) {
        if (client != null) {
            client.showContextUrl(context, obj, imageView);
        }
    }

    /**
     * placeholderRes travels as a raw int and is not validated as a resource here.
     */
    @Override
    public void showContextUrlWithPlaceholder(Context context, String obj, ImageView imageView, int placeholderRes) {
        if (client != null) {
            client.showContextUrlWithPlaceholder(context, obj, imageView, placeholderRes);
        }
    }


    /**
     * The caller's DiskCacheStrategy is passed straight through; no default strategy is applied at
     * this level.
     */
    @Override
    public void loadContextUrlCacheStrategy(Context context, String imageUrl, DiskCacheStrategy diskCacheStrategy, ImageView imageView) {
        if (client != null) {
            client.loadContextUrlCacheStrategy(context, imageUrl, diskCacheStrategy, imageView);
        }
    }

    /**
     * width and height are not checked for zero or negative values here, so whatever the client
     * does with them applies.
     */
    @Override
    public void loadContextUrlWithSize(Context context, String obj, ImageView view, int width, int height) {
        if (client != null) {
            client.loadContextUrlWithSize(context, obj, view, width, height);
        }
    }

    /**
     * With no client the OnGlideImageViewListener is never registered, so none of its callbacks
     * fire.
     */
    @Override
    public void loadContextUrlWithSizeAndListener(Context context, String obj, ImageView view, int width, int height, OnGlideImageViewListener listener) {
        if (client != null) {
            client.loadContextUrlWithSizeAndListener(context, obj, view, width, height, listener);
        }
    }

    /**
     * Same as the listener variant, but with an OnProgressListener; it is likewise dropped when
     * the client is null.
     */
    @Override
    public void loadContextUrlWithSizeAndProgress(Context context, String obj, ImageView view, int width, int height, OnProgressListener listener) {
        if (client != null) {
            client.loadContextUrlWithSizeAndProgress(context, obj, view, width, height, listener);
        }
    }

    /**
     * Takes a BitmapTransformation, narrower than the Transformation accepted by
     * loadContextUrlTransform.
     */
    @Override
    public void loadContextUrlBitmapTransform(Context context, String obj, ImageView view, int placeholderRes, BitmapTransformation transformation) {
        if (client != null) {
            client.loadContextUrlBitmapTransform(context, obj, view, placeholderRes, transformation);
        }
    }

    @Override
    public void loadContextUrlWithImageSize(Context context, String obj, ImageView view, int placeholderRes, ImageSize size) {
        if (client != null) {
            client.loadContextUrlWithImageSize(context, obj, view, placeholderRes, size);
        }
    }

    @Override
    public void loadContextUrlFlag(Context context, String obj, ImageView view, int placeholderRes, boolean isGift) {
        if (client != null) {
            client.loadContextUrlFlag(context, obj, view, placeholderRes, isGift);
        }
    }

    /**
     * Both flags are booleans, so swapping isNeedResize and isSkipMemoryCache at a call site still
     * compiles; keep the argument order in mind.
     */
    @Override
    public void loadContextUrlFlags(Context context, String obj, ImageView view, boolean isNeedResize, boolean isSkipMemoryCache) {
        if (client != null) {
            client.loadContextUrlFlags(context, obj, view, isNeedResize, isSkipMemoryCache);
        }
    }

    @Override
    public void loadContextResourceBitmapTransform(Context context, int resId, ImageView view, BitmapTransformation transformation) {
        if (client != null) {
            client.loadContextResourceBitmapTransform(context, resId, view, transformation);
        }
    }

    @Override
    public void loadContextUrlWithListener(Context context, String obj, ImageView view, IImageLoaderListener listener) {
        if (client != null) {
            client.loadContextUrlWithListener(context, obj, view, listener);
        }
    }

    /**
     * Like loadContextUrlWithListener plus a placeholder id; the listener is dropped when no
     * client is set.
     */
    @Override
    public void loadContextUrlWithCallback(Context context, String obj, ImageView view, int placeholderRes, IImageLoaderListener listener) {
        if (client != null) {
            client.loadContextUrlWithCallback(context, obj, view, placeholderRes, listener);
        }
    }

    @Override
    public void loadContextUrlWithPlaceholder(Context context, String obj, ImageView view, int placeholderRes) {
        if (client != null) {
            client.loadContextUrlWithPlaceholder(context, obj, view, placeholderRes);
        }
    }

    /**
     * Transformation and, below, TransitionOptions are raw generic types here and are forwarded
     * without type arguments.
     */
    @Override
    public void loadContextUrlTransform(Context context, String obj, ImageView view, int placeholderRes, Transformation transformation) {
        if (client != null) {
            client.loadContextUrlTransform(context, obj, view, placeholderRes, transformation);
        }
    }

    @Override
    public void loadContextUrlTransition(Context context, String obj, TransitionOptions transitionOptions, ImageView imageView) {
        if (client != null) {
            client.loadContextUrlTransition(context, obj, transitionOptions, imageView);
        }
    }

    /**
     * Argument order here is placeholderRes then transformation, the opposite of
     * loadContextResourceTransformed just below.
     */
    @Override
    public void loadContextResourceTransformedPlaceholder(Context context, int resId, ImageView view, int placeholderRes, BitmapTransformation transformation) {
        if (client != null) {
            client.loadContextResourceTransformedPlaceholder(context, resId, view, placeholderRes, transformation);
        }
    }

    @Override
    public void loadContextResourcePlaceholder(Context context, int resId, ImageView view, int placeholderRes) {
        if (client != null) {
            client.loadContextResourcePlaceholder(context, resId, view, placeholderRes);
        }
    }

    /**
     * Here transformation precedes placeholderRes; callers must match this order, since the client
     * receives the same order.
     */
    @Override
    public void loadContextResourceTransformed(Context context, int resId, ImageView view, Transformation transformation, int placeholderRes) {
        if (client != null) {
            client.loadContextResourceTransformed(context, resId, view, transformation, placeholderRes);
        }
    }

    /**
     * Takes no image source, only the target view.
     */
    @Override
    public void loadContextPlaceholder(Context context, ImageView view) {
        if (client != null) {
            client.loadContextPlaceholder(context, view);
        }
    }

    /**
     * Preload variants still receive the ImageView and pass it on along with the resource id or
     * URL.
     */
    @Override
    public void preloadContextResource(Context context, int resId, ImageView imageView) {
        if (client != null) {
            client.preloadContextResource(context, resId, imageView);
        }
    }

    @Override
    public void preloadContextResourcePlaceholder(Context context, int resId, ImageView imageView, int placeholderRes) {
        if (client != null) {
            client.preloadContextResourcePlaceholder(context, resId, imageView, placeholderRes);
        }
    }

    @Override
    public void preloadContextUrlWithSize(Context context, String obj, ImageView imageView, int width, int height) {
        if (client != null) {
            client.preloadContextUrlWithSize(context, obj, imageView, width, height);
        }
    }

    /**
     * The parameter is named context but is a Fragment. Each Fragment method forwards to the
     * client method of the same name.
     */
    @Override
    public void loadFragmentUrl(Fragment context, String obj, ImageView view) {
        if (client != null) {
            client.loadFragmentUrl(context, obj, view);
        }
    }

    @Override
    public void loadFragmentUrlBitmapTransform(Fragment context, String obj, ImageView view, int placeholderRes, BitmapTransformation transformation) {
        if (client != null) {
            client.loadFragmentUrlBitmapTransform(context, obj, view, placeholderRes, transformation);
        }
    }

    @Override
    public void loadFragmentUrlWithSize(Fragment context, String obj, ImageView view, int width, int height) {
        if (client != null) {
            client.loadFragmentUrlWithSize(context, obj, view, width, height);
        }
    }

    @Override
    public void loadFragmentUrlKeyed(Fragment context, String obj, String requestKey, int imageSize, ImageView view) {
        if (client != null) {
            client.loadFragmentUrlKeyed(context, obj, requestKey, imageSize, view);
        }
    }

    @Override
    public void loadFragmentUrlThumbnail(Fragment context, String obj, float thumbnail, ImageView view) {
        if (client != null) {
            client.loadFragmentUrlThumbnail(context, obj, thumbnail, view);
        }
    }

    @Override
    public void loadFragmentUrlNamed(Fragment context, String obj, String transformName, ImageView view) {
        if (client != null) {
            client.loadFragmentUrlNamed(context, obj, transformName, view);
        }
    }

    /**
     * Same boolean pair as loadContextUrlFlags, in the same order.
     */
    @Override
    public void loadFragmentUrlFlags(Fragment context, String obj, ImageView view, boolean isNeedResize, boolean isSkipMemoryCache) {
        if (client != null) {
            client.loadFragmentUrlFlags(context, obj, view, isNeedResize, isSkipMemoryCache);
        }
    }

    @Override
    public void loadFragmentUrlWithSizeAndListener(Fragment context, String obj, ImageView view, int width, int height, OnGlideImageViewListener listener) {
        if (client != null) {
            client.loadFragmentUrlWithSizeAndListener(context, obj, view, width, height, listener);
        }
    }

    @Override
    public void loadFragmentUrlWithSizeAndProgress(Fragment context, String obj, ImageView view, int width, int height, OnProgressListener listener) {
        if (client != null) {
            client.loadFragmentUrlWithSizeAndProgress(context, obj, view, width, height, listener);
        }
    }

    @Override
    public void loadFragmentResourceBitmapTransform(Fragment context, int resId, ImageView view, BitmapTransformation transformation) {
        if (client != null) {
            client.loadFragmentResourceBitmapTransform(context, resId, view, transformation);
        }
    }

    @Override
    public void loadFragmentUrlWithImageSize(Fragment context, String obj, ImageView view, int placeholderRes, ImageSize size) {
        if (client != null) {
            client.loadFragmentUrlWithImageSize(context, obj, view, placeholderRes, size);
        }
    }

    @Override
    public void loadFragmentUrlFlag(Fragment context, String obj, ImageView view, int placeholderRes, boolean isGift) {
        if (client != null) {
            client.loadFragmentUrlFlag(context, obj, view, placeholderRes, isGift);
        }
    }

    @Override
    public void loadFragmentUrlWithListener(Fragment context, String obj, ImageView view, IImageLoaderListener listener) {
        if (client != null) {
            client.loadFragmentUrlWithListener(context, obj, view, listener);
        }
    }

    @Override
    public void loadFragmentUrlWithCallback(Fragment context, String obj, ImageView view, int placeholderRes, IImageLoaderListener listener) {
        if (client != null) {
            client.loadFragmentUrlWithCallback(context, obj, view, placeholderRes, listener);
        }
    }

    @Override
    public void loadFragmentUrlWithPlaceholder(Fragment context, String obj, ImageView view, int placeholderRes) {
        if (client != null) {
            client.loadFragmentUrlWithPlaceholder(context, obj, view, placeholderRes);
        }
    }

    @Override
    public void loadFragmentUrlTransform(Fragment context, String obj, ImageView view, int placeholderRes, Transformation transformation) {
        if (client != null) {
            client.loadFragmentUrlTransform(context, obj, view, placeholderRes, transformation);
        }
    }

    /**
     * As in the Context family, this method puts placeholderRes before transformation, while
     * loadFragmentResourceTransformed puts transformation first.
     */
    @Override
    public void loadFragmentResourceTransformedPlaceholder(Fragment context, int resId, ImageView view, int placeholderRes, BitmapTransformation transformation) {
        if (client != null) {
            client.loadFragmentResourceTransformedPlaceholder(context, resId, view, placeholderRes, transformation);
        }
    }

    @Override
    public void loadFragmentResourceWithPlaceholder(Fragment context, int resId, ImageView view, int placeholderRes) {
        if (client != null) {
            client.loadFragmentResourceWithPlaceholder(context, resId, view, placeholderRes);
        }
    }

    @Override
    public void loadFragmentResourceTransformed(Fragment context, int resId, ImageView view, Transformation transformation, int placeholderRes) {
        if (client != null) {
            client.loadFragmentResourceTransformed(context, resId, view, transformation, placeholderRes);
        }
    }

    @Override
    public void loadFragmentUrlCacheStrategy(Fragment context, String obj, DiskCacheStrategy diskCacheStrategy, ImageView view) {
        if (client != null) {
            client.loadFragmentUrlCacheStrategy(context, obj, diskCacheStrategy, view);
        }
    }

    @Override
    public void loadFragmentPlaceholder(Fragment context, ImageView view) {
        if (client != null) {
            client.loadFragmentPlaceholder(context, view);
        }
    }

    @Override
    public void preloadFragmentUrl(Fragment context, String obj, ImageView imageView) {
        if (client != null) {
            client.preloadFragmentUrl(context, obj, imageView);
        }
    }

    @Override
    public void preloadFragmentUrlWithSize(Fragment context, String obj, ImageView imageView, int width, int height) {
        if (client != null) {
            client.preloadFragmentUrlWithSize(context, obj, imageView, width, height);
        }
    }

    @Override
    public void showFragmentUrl(Fragment context, String obj, ImageView imageView) {
        if (client != null) {
            client.showFragmentUrl(context, obj, imageView);
        }
    }

    @Override
    public void showFragmentUrlWithPlaceholder(Fragment context, String obj, ImageView imageView, int placeholderRes) {
        if (client != null) {
            client.showFragmentUrlWithPlaceholder(context, obj, imageView, placeholderRes);
        }
    }

    @Override
    public void loadFragmentUrlTransition(Fragment context, String obj, TransitionOptions transitionOptions, ImageView imageView) {
        if (client != null) {
            client.loadFragmentUrlTransition(context, obj, transitionOptions, imageView);
        }
    }

    /**
     * Activity methods keep their own names, for example loadActivityUrlAndKey where the other
     * families use Keyed, and each maps to the client method of exactly that name.
     */
    @Override
    public void loadActivityResourceTransformed(Activity context, int resId, ImageView view, Transformation transformation, int placeholderRes) {
        if (client != null) {
            client.loadActivityResourceTransformed(context, resId, view, transformation, placeholderRes);
        }
    }

    @Override
    public void loadActivityUrl(Activity context, String obj, ImageView view) {
        if (client != null) {
            client.loadActivityUrl(context, obj, view);
        }
    }

    @Override
    public void loadActivityUrlAndKey(Activity context, String obj, String requestKey, int imageSize, ImageView view) {
        if (client != null) {
            client.loadActivityUrlAndKey(context, obj, requestKey, imageSize, view);
        }
    }

    @Override
    public void loadActivityUrlAndName(Activity context, String obj, String transformName, ImageView view) {
        if (client != null) {
            client.loadActivityUrlAndName(context, obj, transformName, view);
        }
    }

    @Override
    public void loadActivityUrlThumbnail(Activity context, String obj, float thumbnail, ImageView view) {
        if (client != null) {
            client.loadActivityUrlThumbnail(context, obj, thumbnail, view);
        }
    }

    @Override
    public void loadActivityUrlWithFlags(Activity context, String obj, ImageView view, boolean isNeedResize, boolean isSkipMemoryCache) {
        if (client != null) {
            client.loadActivityUrlWithFlags(context, obj, view, isNeedResize, isSkipMemoryCache);
        }
    }

    @Override
    public void loadActivityUrlWithSizeAndListener(Activity context, String obj, ImageView view, int width, int height, OnGlideImageViewListener listener) {
        if (client != null) {
            client.loadActivityUrlWithSizeAndListener(context, obj, view, width, height, listener);
        }
    }

    /**
     * Matches loadContextUrlWithSizeAndProgress in parameters, though the name drops WithSize.
     */
    @Override
    public void loadActivityUrlWithProgress(Activity context, String obj, ImageView view, int width, int height, OnProgressListener listener) {
        if (client != null) {
            client.loadActivityUrlWithProgress(context, obj, view, width, height, listener);
        }
    }

    /**
     * placeholderRes comes before transformation here, the opposite of
     * loadActivityResourceTransformed above.
     */
    @Override
    public void loadActivityUrlTransformed(Activity context, String obj, ImageView view, int placeholderRes, Transformation transformation) {
        if (client != null) {
            client.loadActivityUrlTransformed(context, obj, view, placeholderRes, transformation);
        }
    }

    /**
     * Activity counterpart of loadContextUrlCacheStrategy; the strategy comes before the view.
     */
    @Override
    public void loadActivityUrlWithCache(Activity context, String obj, DiskCacheStrategy diskCacheStrategy, ImageView view) {
        if (client != null) {
            client.loadActivityUrlWithCache(context, obj, diskCacheStrategy, view);
        }
    }

    @Override
    public void loadActivityUrlWithTransition(Activity context, String obj, TransitionOptions transitionOptions, ImageView imageView) {
        if (client != null) {
            client.loadActivityUrlWithTransition(context, obj, transitionOptions, imageView);
        }
    }

    @Override
    public void preloadActivityUrl(Activity context, String obj, ImageView imageView) {
        if (client != null) {
            client.preloadActivityUrl(context, obj, imageView);
        }
    }

    @Override
    public void loadActivityPlaceholder(Activity context, ImageView view) {
        if (client != null) {
            client.loadActivityPlaceholder(context, view);
        }
    }

    /**
     * Same null guard as the other methods, written on one line.
     */
    @Override
    public void trimMemory(Context context) { if (client != null) client.trimMemory(context); }

    /**
     * Pause and resume come in Context, Activity and Fragment forms. With no client, both sides
     * are dropped, and the facade keeps no paused state of its own to restore later.
     */
    @Override
    public void pauseRequests(Context context) {
        if (client != null) {
            client.pauseRequests(context);
        }
    }

    @Override
    public void pauseActivity(Activity context) {
        if (client != null) {
            client.pauseActivity(context);
        }
    }

    @Override
    public void pauseFragment(Fragment context) {
        if (client != null) {
            client.pauseFragment(context);
        }
    }

    /**
     * Resumes through whatever client is current at the time of the call, which may differ from
     * the one that was paused if setClient ran in between.
     */
    @Override
    public void resumeRequests(Context context) {
        if (client != null) {
            client.resumeRequests(context);
        }
    }

    @Override
    public void resumeActivity(Activity context) {
        if (client != null) {
            client.resumeActivity(context);
        }
    }

    @Override
    public void resumeFragment(Fragment context) {
        if (client != null) {
            client.resumeFragment(context);
        }
    }

    /**
     * As with fetchContextUrlBitmap, the drawable can reach the caller only through
     * iGetDrawableListener, which receives nothing when no client is set. placeholderRes is passed
     * along with it.
     */
    @Override
    public void fetchContextUrlDrawable(Context context, String url, int placeholderRes, IGetDrawableListener iGetDrawableListener) {
        if (client != null) {
            client.fetchContextUrlDrawable(context, url, placeholderRes, iGetDrawableListener);
        }
    }
}
