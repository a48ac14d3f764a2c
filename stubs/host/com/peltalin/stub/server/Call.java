/*
 * Stands in for the app's backend (stub server): one request as a handler sees it — path
 * variables, query, JSON (or form) body, and the logged-in user found from header "token".
 */
package com.peltalin.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

public final class Call {

    final String method;
    final String path;
    final Map<String, String> query;
    final Map<String, String> vars;
    final JsonObject body;
    final Store store;
    final String token;
    final JsonObject user;

    Call(String method, String path, Map<String, String> query, Map<String, String> vars,
         JsonObject body, Store store, String token, JsonObject user) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.vars = vars;
        this.body = body;
        this.store = store;
        this.token = token;
        this.user = user;
    }

    /** A parameter by name: path variable, then query, then body field; null when absent. */
    public String str(String name) {
        if (vars.containsKey(name)) {
            return vars.get(name);
        }
        if (query.containsKey(name)) {
            return query.get(name);
        }
        JsonElement e = body.get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /**
     * A search text. Some screens URL-encode the text before Retrofit encodes it again, so a text
     * that still looks encoded after the first decoding is decoded once more.
     */
    public String text(String name) {
        String s = str(name);
        if (s == null) {
            return null;
        }
        if (s.matches(".*%[0-9A-Fa-f]{2}.*")) {
            try {
                s = URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
                // keep it as sent
            }
        }
        s = s.trim();
        return s.isEmpty() ? null : s;
    }

    public int integer(String name, int def) {
        String s = str(name);
        if (s == null || s.trim().isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new BadRequest("参数 " + name + " 不是数字");
        }
    }

    public long lng(String name, long def) {
        String s = str(name);
        if (s == null || s.trim().isEmpty()) {
            return def;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                throw new BadRequest("参数 " + name + " 不是数字");
            }
        }
    }

    public boolean bool(String name, boolean def) {
        String s = str(name);
        return s == null ? def : Boolean.parseBoolean(s.trim());
    }

    /** The logged-in user's id (routes that need login always have one). */
    public long userId() {
        return user == null ? 0L : Store.lng(user, "id");
    }

    /** Thrown by a handler for a bad request: answered as code 400 with its message. */
    public static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public BadRequest(String msg) {
            super(msg);
        }
    }
}
