/*
 * Stands in for the app's backend, which can't be had: a small working server on 127.0.0.1 (JDK
 * HttpServer + Gson) that answers the app's Retrofit Api calls from seeded data and from what the
 * app posts. The app reaches it when system property yylm.server is set (RxHttp sends every
 * request there, keeping path and query), e.g. -Dyylm.server=http://127.0.0.1:8123.
 *
 * Seed: system property yylm.seed (a file), else stubs/data/seed.json under the working directory,
 * else seed.json on the class path; an area's own tables or rows may sit beside a seed file in
 * seed-<area>.json (arrays are appended to the seed's). Seeded accounts (password login, or SMS login: the code is
 * printed to stdout and returned by lastSmsCode(mobile)): 13800000001 / 123456 张伟 30003 区域代表;
 * 13800000002 / 123456 李娜 30002 服务代表; 13800000003 / 123456 王强 30001 渠道机构 (may upgrade to
 * 30002); 13800000004 / 123456 刘洋 10001 会员 (may upgrade to 30001); 13800000005 / 123456 陈静
 * 会员 without access (home answers data null); 13800000006 / 123456 赵敏 30001; 13800000007 /
 * 123456 孙磊 30002; company account 18800000000 / 123456. The seed's "clock" is the day
 * it was written for: at load every seed date moves forward by the days from it to today.
 * Every answer is {code, msg, data}; code 200 is success, >= 400 an error.
 * A route that needs login answers {code 401, msg "登录失效"} without a known header "token",
 * with HTTP status 401 (the app's CommonObserver then hands "登录失效" to onError, which is where
 * the home screen sends the user back to login); -Dyylm.authStatus=200 sends it as HTTP 200.
 *
 * Run: java -cp gson.jar:classes com.peltalin.stub.server.StubServer [port, default 8123]
 * Add endpoints in the area files (LoginHandlers, HomeHandlers, AllianceHandlers, ...), each
 * registering path patterns of the Api interfaces ("v1.0/x/{currentPage}/{pageSize}") on a Router.
 */
package com.peltalin.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    public static final String SEED_PROPERTY = "yylm.seed";
    public static final String AUTH_STATUS_PROPERTY = "yylm.authStatus";
    public static final int DEFAULT_PORT = 8123;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final int requestedPort;
    private final Store store;
    private final Router router = new Router();
    private HttpServer server;
    private ExecutorService executor;
    private final java.util.List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    public StubServer(int port) {
        this.requestedPort = port;
        this.store = new Store(loadSeed());
        LoginHandlers.register(router);
        HomeHandlers.register(router);
        AllianceHandlers.register(router);
        FriendsHandlers.register(router);
        QualifiedHandlers.register(router);
        OaHandlers.register(router);
        PromotionHandlers.register(router);
        CustomerHandlers.register(router);
        PerformanceHandlers.register(router);
        ShareProfitHandlers.register(router);
        TeamHandlers.register(router);
        ValetHandlers.register(router);
    }

    public synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot bind 127.0.0.1:" + requestedPort, e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        System.out.println("[stub-server] listening on " + url() + " (" + router.routes().size() + " routes)");
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            System.out.println("[stub-server] stopped");
        }
    }

    public int port() {
        return server != null ? server.getAddress().getPort() : requestedPort;
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The last SMS code generated for a mobile number (any purpose), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            return store.lastSmsCode(mobile);
        }
    }

    /** A seed text as this server holds it: a date moved from the seed's clock to today's distance. */
    public String seedDate(String text) {
        return store.seedDate(text);
    }

    /** How many requests are being answered now. */
    public int inFlight() {
        return inFlight.get();
    }

    /** The paths requested so far ("METHOD /path"), oldest first. */
    public java.util.List<String> requests() {
        return requests;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        final StubServer s = new StubServer(port);
        s.start();
        final CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            s.stop();
            done.countDown();
        }));
        done.await();
    }

    // ------------------------------------------------------------------ request handling

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        requests.add(method + " " + path);
        int status = 200;
        JsonObject reply;
        String who = "-";
        try {
            Map<String, String> query = parseForm(rawQuery);
            JsonObject body = parseBody(ex);
            Router.Match match = router.match(method, path);
            if (match == null) {
                status = 404;
                reply = Reply.fail(404, "接口不存在: " + path);
            } else if (match.methodMismatch) {
                status = 405;
                reply = Reply.fail(405, "不支持的请求方法: " + method);
            } else {
                String token = ex.getRequestHeaders().getFirst("token");
                synchronized (store) {
                    JsonObject user = store.userByToken(token);
                    if (user != null) {
                        who = Store.str(user, "id");
                    }
                    if (match.route.needsLogin && user == null) {
                        status = authStatus();
                        reply = Reply.fail(401, "登录失效");
                    } else {
                        Call call = new Call(method, match.path, query, match.vars, body, store, token, user);
                        reply = match.route.handler.handle(call);
                    }
                }
            }
        } catch (Call.BadRequest e) {
            reply = Reply.fail(400, e.getMessage());
        } catch (Exception e) {
            status = 500;
            reply = Reply.fail(500, "服务器错误: " + e);
            e.printStackTrace();
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        System.out.println("[stub-server] " + method + " " + path + (rawQuery == null ? "" : "?" + rawQuery)
                + " user=" + who + " -> " + status + " code=" + reply.get("code") + " " + reply.get("msg"));
    }

    private static int authStatus() {
        String s = System.getProperty(AUTH_STATUS_PROPERTY);
        try {
            return s == null ? 401 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 401;
        }
    }

    /** A JSON object body, or a form body as text fields; empty when there is none. */
    private static JsonObject parseBody(HttpExchange ex) throws IOException {
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        JsonObject body = new JsonObject();
        if (text.isEmpty()) {
            return body;
        }
        if (text.startsWith("{")) {
            JsonElement e;
            try {
                e = JsonParser.parseString(text);
            } catch (RuntimeException bad) {
                throw new Call.BadRequest("请求体不是合法的JSON");
            }
            return e.getAsJsonObject();
        }
        for (Map.Entry<String, String> field : parseForm(text).entrySet()) {
            body.addProperty(field.getKey(), field.getValue());
        }
        return body;
    }

    private static Map<String, String> parseForm(String raw) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            out.put(key, value);
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    // ------------------------------------------------------------------ seed

    /** A fresh copy of the seed for this server (posts change only this copy). */
    private static JsonObject loadSeed() {
        String text = null;
        String from = null;
        try {
            String prop = System.getProperty(SEED_PROPERTY);
            if (prop != null && !prop.trim().isEmpty()) {
                File f = new File(prop.trim());
                if (!f.isFile()) {
                    throw new IllegalStateException("seed file not found: " + f.getAbsolutePath());
                }
                text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                from = f.getPath();
            } else {
                File f = new File("stubs/data/seed.json");
                if (f.isFile()) {
                    text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                    from = f.getPath();
                } else {
                    for (String name : new String[]{"seed.json", "stubs/data/seed.json"}) {
                        InputStream in = StubServer.class.getClassLoader().getResourceAsStream(name);
                        if (in != null) {
                            try (InputStream is = in) {
                                text = new String(readAll(is), StandardCharsets.UTF_8);
                            }
                            from = "classpath:" + name;
                            break;
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed", e);
        }
        if (text == null) {
            throw new IllegalStateException("no seed: set -D" + SEED_PROPERTY
                    + ", run from the project root (stubs/data/seed.json) or put seed.json on the class path");
        }
        System.out.println("[stub-server] seed " + from);
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        if (!from.startsWith("classpath:")) {
            mergeParts(seed, new File(from).getAbsoluteFile().getParentFile());
        }
        return seed;
    }

    /** Adds each area's seed part (seed-*.json beside the seed): its tables' rows go after the seed's own. */
    private static void mergeParts(JsonObject seed, File dir) {
        File[] parts = dir.listFiles((d, name) -> name.startsWith("seed-") && name.endsWith(".json"));
        if (parts == null) {
            return;
        }
        java.util.Arrays.sort(parts);
        for (File part : parts) {
            try {
                JsonObject tables = JsonParser.parseString(new String(Files.readAllBytes(part.toPath()),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> table : tables.entrySet()) {
                    JsonElement own = seed.get(table.getKey());
                    if (own != null && own.isJsonArray() && table.getValue().isJsonArray()) {
                        own.getAsJsonArray().addAll(table.getValue().getAsJsonArray());
                    } else {
                        seed.add(table.getKey(), table.getValue());
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read the seed part " + part, e);
            }
        }
    }
}
