/*
 * Builder settings become an immutable configuration, including one OkHttp client with its disk
 * cache, built once in the constructor. initAssetsData fills the asset list in the background and
 * loadUrl records the page and user agent; both are kept in volatile fields that the WebView's
 * request threads read. Each request passes through intercept, which filters by scheme, the
 * optional ResourceInterceptor and the extension, then tries fromAssets and, when no asset
 * matches, fromHttp. Until the asset listing finishes, every URL goes to HTTP.
 */
package com.landador.webview;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.landador.webview.config.CacheExtensionConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Web resource cache for WebViews. For a GET of a URL whose extension the config accepts (and the
 * ResourceInterceptor allows), it answers from a file of the assets dir, else through an OkHttp
 * client with a size-bounded disk cache (HTTP caching rules; the cached copy when offline). Any
 * other request, or a failure, gives null so the WebView loads it itself.
 */
public class WebViewCacheInterceptor {

    private static final String TAG = "WebViewCache";

    /**
     * The application context where one exists, since it is kept and used for asset access as long
     * as the interceptor lives.
     */
    private final Context context;
    private final OkHttpClient client;
    private final CacheExtensionConfig extensions;
    private final String assetsDir;
    private final boolean assetsSuffixMode;
    private final boolean debug;
    private final ResourceInterceptor resourceInterceptor;

    /** Asset paths below assetsDir, once initAssetsData has run. */
    private volatile List<String> assetPaths = Collections.emptyList();
    /**
     * Set by loadUrl and read by fetches on other threads; volatile so new values are seen without
     * locking.
     */
    private volatile String origin;
    private volatile String userAgent;

    private WebViewCacheInterceptor(Builder builder) {
        context = builder.context.getApplicationContext() != null ? builder.context.getApplicationContext() : builder.context;
        // Without a cache path the disk cache goes to a web_cache folder under the app's cache
        // dir.
        File cacheDir = builder.cachePath != null ? builder.cachePath : new File(context.getCacheDir(), "web_cache");
        client = new OkHttpClient.Builder()
                .cache(new Cache(cacheDir, builder.cacheSize))
                .connectTimeout(builder.connectTimeoutSecond, TimeUnit.SECONDS)
                .readTimeout(builder.readTimeoutSecond, TimeUnit.SECONDS)
                .build();
        extensions = builder.extensionConfig != null ? builder.extensionConfig : new CacheExtensionConfig();
        // Leading and trailing slashes are removed, so "/web/" becomes "web"; null becomes an
        // empty string, which turns asset lookup off.
        assetsDir = trimSlashes(builder.assetsDir);
        assetsSuffixMode = builder.assetsSuffixMode;
        debug = builder.debug;
        resourceInterceptor = builder.resourceInterceptor;
    }

    /**
     * Lists the files below the assets dir (on a background thread).
     */
    void initAssetsData() {
        // With no assets dir the list stays empty and fromAssets returns early anyway.
        if (TextUtils.isEmpty(assetsDir)) {
            return;
        }
        // Walking the asset tree can be slow, so it runs off the caller's thread; lookups made
        // meanwhile see the empty list and use HTTP.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> paths = new ArrayList<>();
                listAssets(context.getAssets(), assetsDir, "", paths);
                // The list is filled locally and published in one volatile write, so readers never
                // see it half built.
                assetPaths = paths;
                log("assets: " + paths.size() + " files in " + assetsDir);
            }
        }, "web-cache-assets").start();
    }

    /**
     * Recursive: an entry with no children is taken as a file and added by its path relative to
     * the assets dir. With assetsDir "web" holding js/a.js, the call for "web/js/a.js" adds
     * "js/a.js".
     */
    private static void listAssets(AssetManager assets, String dir, String relative, List<String> out) {
        try {
            String[] names = assets.list(dir);
            if (names == null || names.length == 0) {
                // The empty relative path is the root itself, so an empty or missing assets dir
                // adds nothing.
                if (!relative.isEmpty()) {
                    out.add(relative);
                }
                return;
            }
            for (String name : names) {
                listAssets(assets, dir + "/" + name, relative.isEmpty() ? name : relative + "/" + name, out);
            }
        } catch (IOException e) {
            // unreadable entry: skip it
        }
    }

    /**
     * The page being opened and the WebView's user agent; later resource fetches send them as
     * Referer and User-Agent.
     */
    void loadUrl(String url, String userAgent) {
        this.origin = url;
        this.userAgent = userAgent;
    }

    WebResourceResponse interceptRequest(WebResourceRequest request) {
        // Non-GET requests, such as form POSTs, always go to the WebView.
        if (request == null || request.getUrl() == null || !"GET".equalsIgnoreCase(request.getMethod())) {
            return null;
        }
        return intercept(request.getUrl().toString(), request.getRequestHeaders());
    }

    /**
     * For callers that only have a URL; no request headers are forwarded.
     */
    WebResourceResponse interceptRequest(String url) {
        return intercept(url, null);
    }

    private WebResourceResponse intercept(String url, Map<String, String> headers) {
        // Schemes such as data:, file: or about: are left to the WebView.
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return null;
        }
        if (resourceInterceptor != null && !resourceInterceptor.shouldIntercept(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        // getPath excludes the query, so ".../app.js?v=3" still yields the extension js.
        String path = uri.getPath() != null ? uri.getPath() : "";
        String extension = extensionOf(path);
        if (!extensions.canCache(extension)) {
            return null;
        }
        // The MIME type comes from the URL's extension, not from any Content-Type the server
        // returns.
        String mime = mimeOf(extension);
        WebResourceResponse fromAssets = fromAssets(path, mime);
        if (fromAssets != null) {
            log("asset hit " + url);
            return fromAssets;
        }
        return fromHttp(url, headers, mime);
    }

    private WebResourceResponse fromAssets(String urlPath, String mime) {
        if (TextUtils.isEmpty(assetsDir)) {
            return null;
        }
        String relative = trimSlashes(urlPath);
        for (String asset : assetPaths) {
            // In suffix mode the path "static/v2/js/app.js" matches the asset "js/app.js"; the "/"
            // prefix stops "xapp.js" from matching "app.js". The first matching asset in listing
            // order wins.
            boolean match = assetsSuffixMode ? relative.equals(asset) || relative.endsWith("/" + asset) : relative.equals(asset);
            if (match) {
                try {
                    InputStream in = context.getAssets().open(assetsDir + "/" + asset);
                    // The open stream is handed to the WebView, which reads and closes it.
                    return new WebResourceResponse(mime, "UTF-8", in);
                } catch (IOException e) {
                    // A failed open returns null, and intercept then tries HTTP.
                    return null;
                }
            }
        }
        return null;
    }

    private WebResourceResponse fromHttp(String url, Map<String, String> headers, String mime) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Request headers are copied first, so the stored User-Agent set next replaces any
                // sent by the WebView.
                builder.header(header.getKey(), header.getValue());
            }
        }
        if (!TextUtils.isEmpty(userAgent)) {
            builder.header("User-Agent", userAgent);
        }
        // Referer is added only when the request carries none of its own.
        if (!TextUtils.isEmpty(origin) && (headers == null || !headers.containsKey("Referer"))) {
            builder.header("Referer", origin);
        }
        // No network on the main thread: answer only from the disk cache there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // When the copy is not cached, OkHttp answers with an unsuccessful 504, which leads to
            // null below.
            builder.cacheControl(CacheControl.FORCE_CACHE);
        }
        Response response;
        try {
            // Synchronous: the fetch blocks the calling thread until a response or an IOException.
            response = client.newCall(builder.build()).execute();
        } catch (IOException e) {
            try {
                // On a network failure the same builder, with its headers, is retried from cache
                // only, so an offline device still gets a stored copy even when stale.
                response = client.newCall(builder.cacheControl(CacheControl.FORCE_CACHE).build()).execute();
            } catch (IOException e2) {
                log("fetch failed " + url + ": " + e);
                return null;
            }
        }
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            // Closing releases the connection and cache entry of a response that is not used.
            response.close();
            return null;
        }
        // cacheResponse is non-null whenever the cache answered, fully or after revalidation.
        log((response.cacheResponse() != null ? "cache hit " : "fetched ") + url);
        return new WebResourceResponse(mime, "UTF-8", body.byteStream());
    }

    private static String extensionOf(String path) {
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        // "/x/app.JS" gives "js"; "/a.b/c" gives "" because its last dot comes before the last
        // slash.
        return dot > slash ? path.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
    }

    private static String mimeOf(String extension) {
        // The platform table comes first; the switch covers extensions it may not know.
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mime != null) {
            return mime;
        }
        switch (extension) {
            case "html":
            case "htm":
                return "text/html";
            case "js":
                return "application/javascript";
            case "css":
                return "text/css";
            case "json":
                return "application/json";
            case "svg":
                return "image/svg+xml";
            default:
                return "application/octet-stream";
        }
    }

    private static String trimSlashes(String path) {
        if (path == null) {
            return "";
        }
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void log(String message) {
        // Nothing is logged unless debug was set on the Builder.
        if (debug) {
            Log.d(TAG, message);
        }
    }

    /**
     * Settings of the cache: disk dir and size, timeouts, extensions, assets dir, debug log and a
     * per-URL filter.
     */
    public static class Builder {
        private final Context context;
        private File cachePath;
        /**
         * 100 MiB by default; connect and read timeouts default to 20 seconds.
         */
        private long cacheSize = 100L * 1024 * 1024;
        private long connectTimeoutSecond = 20;
        private long readTimeoutSecond = 20;
        private CacheExtensionConfig extensionConfig;
        private String assetsDir;
        private boolean assetsSuffixMode;
        private boolean debug;
        private ResourceInterceptor resourceInterceptor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCachePath(File file) {
            this.cachePath = file;
            return this;
        }

        /** Bytes. */
        public Builder setCacheSize(long size) {
            this.cacheSize = size;
            return this;
        }

        public Builder setConnectTimeoutSecond(long seconds) {
            this.connectTimeoutSecond = seconds;
            return this;
        }

        public Builder setReadTimeoutSecond(long seconds) {
            this.readTimeoutSecond = seconds;
            return this;
        }

        public Builder setCacheExtensionConfig(CacheExtensionConfig config) {
            this.extensionConfig = config;
            return this;
        }

        /** A folder of the app's assets holding local copies of web resources. */
        public Builder setAssetsDir(String dir) {
            this.assetsDir = dir;
            return this;
        }

        /** true: an asset matches a URL whose path ends with it; false: the whole path must match. */
        public Builder setAssetsSuffixMode(boolean suffixMode) {
            this.assetsSuffixMode = suffixMode;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setResourceInterceptor(ResourceInterceptor interceptor) {
            this.resourceInterceptor = interceptor;
            return this;
        }

        /**
         * Package-private: instances come only from code in this package.
         */
        WebViewCacheInterceptor build() {
            return new WebViewCacheInterceptor(this);
        }
    }
}
