package com.lansaza.rxhttp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lansaza.rxhttp.utils.SPUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's network layer: builds Retrofit services (Gson + RxJava2) over one OkHttp client.
 * <ul>
 * <li>{@code getInstance().config()...} sets the defaults used by the static {@link #createApi}.</li>
 * <li>{@code getInstance().baseUrl(..)...create(Api)} and {@code getInstance().setHost(..)...createService(Api)}
 * build a service for one host with its own timeouts (a fresh builder per call).</li>
 * <li>{@code getSingleInstance().baseUrl(..)...createApi(Api)} uses one shared builder.</li>
 * </ul>
 * Every request carries header {@code token} when a token is stored, and when the system property
 * {@value #SERVER_PROPERTY} is set (e.g. {@code http://127.0.0.1:8123}) every request is sent to
 * that address instead, keeping its path and query.
 */
public class RxHttp {

    private static final String SERVER_PROPERTY = "yylm.server";

    private static final String TAG = "RxHttp";
    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    private static volatile Context appContext;
    private static volatile RxHttp instance;
    private static volatile Single singleInstance;

    private final Config config = new Config();
    private final Map<String, Retrofit> retrofits = new ConcurrentHashMap<>();
    private OkHttpClient baseClient;
    private Cache cache;

    private RxHttp() {
    }

    /**
     * Keeps the application context (stored token, cache dir, toasts).
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The context given to init, or the running application when init was not called.
     */
    public static Context getContext() {
        Context context = appContext;
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                context = null;
            }
        }
        return context;
    }

    public static RxHttp getInstance() {
        if (instance == null) {
            synchronized (RxHttp.class) {
                if (instance == null) {
                    instance = new RxHttp();
                }
            }
        }
        return instance;
    }

    /**
     * One shared builder: each chain sets the values it needs before createApi.
     */
    public static Single getSingleInstance() {
        if (singleInstance == null) {
            synchronized (RxHttp.class) {
                if (singleInstance == null) {
                    singleInstance = new Single();
                }
            }
        }
        return singleInstance;
    }

    /**
     * A service on the default host and timeouts set through config().
     */
    public static <T> T createApi(Class<T> api) {
        Config c = getInstance().config;
        return getInstance().retrofit(c.baseUrl, c.connectTimeout, c.readTimeout, c.writeTimeout,
                c.log, false, c.interceptor).create(api);
    }

    /**
     * The defaults (base URL, timeouts, extra interceptor, logging) of the static createApi.
     */
    public Config config() {
        return config;
    }

    /**
     * Starts a service builder for the given base URL.
     */
    public Builder baseUrl(String baseUrl) {
        return new Builder().baseUrl(baseUrl);
    }

    /**
     * Starts a service builder for the given host (base URL).
     */
    public Builder setHost(String host) {
        return new Builder().baseUrl(host);
    }

    private synchronized Retrofit retrofit(String baseUrl, long connect, long read, long write,
                                           boolean log, boolean useCache, Interceptor extra) {
        if (TextUtils.isEmpty(baseUrl)) {
            throw new IllegalStateException("RxHttp: no base URL set");
        }
        String key = baseUrl + '|' + connect + '|' + read + '|' + write + '|' + log + '|' + useCache
                + '|' + System.identityHashCode(extra);
        Retrofit retrofit = retrofits.get(key);
        if (retrofit == null) {
            OkHttpClient.Builder builder = baseClient().newBuilder()
                    .connectTimeout(connect, TimeUnit.SECONDS)
                    .readTimeout(read, TimeUnit.SECONDS)
                    .writeTimeout(write, TimeUnit.SECONDS)
                    .cache(useCache ? cache() : null);
            if (extra != null) {
                builder.addInterceptor(extra);
            }
            if (log) {
                builder.addInterceptor(new LogInterceptor());
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(key, retrofit);
        }
        return retrofit;
    }

    /**
     * The client every service derives from (shared connection pool and dispatcher).
     */
    private OkHttpClient baseClient() {
        if (baseClient == null) {
            baseClient = new OkHttpClient.Builder()
                    .addInterceptor(new ServerInterceptor())
                    .addInterceptor(new TokenInterceptor())
                    .build();
        }
        return baseClient;
    }

    private Cache cache() {
        if (cache == null) {
            Context context = getContext();
            if (context == null) {
                return null;
            }
            cache = new Cache(new File(context.getCacheDir(), "rxhttp_cache"), CACHE_SIZE);
        }
        return cache;
    }

    /**
     * Sends every request to the address in the system property yylm.server, keeping path and query.
     */
    static final class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String server = System.getProperty(SERVER_PROPERTY);
            if (server != null && !server.trim().isEmpty()) {
                server = server.trim();
                HttpUrl target = HttpUrl.parse(server.contains("://") ? server : "http://" + server);
                if (target != null) {
                    HttpUrl url = request.url().newBuilder()
                            .scheme(target.scheme())
                            .host(target.host())
                            .port(target.port())
                            .build();
                    request = request.newBuilder().url(url).build();
                }
            }
            return chain.proceed(request);
        }
    }

    /**
     * Adds header "token" with the stored token, when there is one.
     */
    static final class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = getContext() != null ? SPUtils.get("token", "") : "";
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header("token", token).build();
            }
            return chain.proceed(request);
        }
    }

    /**
     * Logs each request line and its answer status.
     */
    static final class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long start = System.nanoTime();
            Log.d(TAG, "--> " + request.method() + " " + request.url());
            try {
                Response response = chain.proceed(request);
                long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
                Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + ms + "ms)");
                return response;
            } catch (IOException e) {
                Log.d(TAG, "<-- HTTP FAILED " + request.url() + ": " + e);
                throw e;
            }
        }
    }

    /**
     * Defaults for the static createApi (set once in the Application).
     */
    public static final class Config {
        private String baseUrl;
        private long connectTimeout = 10;
        private long readTimeout = 10;
        private long writeTimeout = 10;
        private Interceptor interceptor;
        private boolean log;

        public Config baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /** Seconds. */
        public Config connectTimeout(long seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        /** Seconds. */
        public Config readTimeout(long seconds) {
            this.readTimeout = seconds;
            return this;
        }

        /** Seconds. */
        public Config writeTimeout(long seconds) {
            this.writeTimeout = seconds;
            return this;
        }

        /** An extra interceptor for the default services; null for none. */
        public Config interceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Config logEnabled(boolean log) {
            this.log = log;
            return this;
        }
    }

    /**
     * Builder of one service: a base URL (baseUrl or setHost), timeouts in seconds and logging.
     */
    public static final class Builder {
        private String host;
        private boolean dynamicHost = true;
        private long connectTimeout = 10;
        private long readTimeout = 10;
        private long writeTimeout = 10;
        private boolean log;

        public Builder baseUrl(String baseUrl) {
            this.host = baseUrl;
            return this;
        }

        public Builder connectTimeout(long seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        public Builder setConnectTimeout(long seconds) {
            return connectTimeout(seconds);
        }

        public Builder readTimeout(long seconds) {
            this.readTimeout = seconds;
            return this;
        }

        public Builder setReadTimeout(long seconds) {
            return readTimeout(seconds);
        }

        public Builder writeTimeout(long seconds) {
            this.writeTimeout = seconds;
            return this;
        }

        public Builder setConnectionWriteTimeout(long seconds) {
            return writeTimeout(seconds);
        }

        public Builder enableLog(boolean log) {
            this.log = log;
            return this;
        }

        /**
         * true: the service uses the host given here; false: the default host from config().
         */
        public Builder dynamicHost(boolean dynamicHost) {
            this.dynamicHost = dynamicHost;
            return this;
        }

        public <T> T create(Class<T> api) {
            RxHttp rxHttp = getInstance();
            String url = dynamicHost ? host : rxHttp.config.baseUrl;
            return rxHttp.retrofit(url, connectTimeout, readTimeout, writeTimeout, log, false, null).create(api);
        }

        public <T> T createService(Class<T> api) {
            return create(api);
        }
    }

    /**
     * The shared builder of getSingleInstance(); optionally with an HTTP disk cache.
     */
    public static final class Single {
        private String baseUrl;
        private long connectTimeout = 10;
        private long readTimeout = 10;
        private long writeTimeout = 10;
        private boolean log;
        private boolean cache;

        private Single() {
        }

        public Single baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Single writeTimeout(long seconds) {
            this.writeTimeout = seconds;
            return this;
        }

        public Single readTimeout(long seconds) {
            this.readTimeout = seconds;
            return this;
        }

        public Single connectTimeout(long seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        public Single log(boolean log) {
            this.log = log;
            return this;
        }

        /** true keeps HTTP answers in a disk cache (as their cache headers allow). */
        public Single cache(boolean cache) {
            this.cache = cache;
            return this;
        }

        public <T> T createApi(Class<T> api) {
            return getInstance().retrofit(baseUrl, connectTimeout, readTimeout, writeTimeout, log, cache, null).create(api);
        }
    }
}
