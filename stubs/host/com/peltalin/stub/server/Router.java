/*
 * Stands in for the app's backend (stub server): the route table, path pattern -> handler.
 * Patterns are the paths of the app's Retrofit Api interfaces (no host part). A request path may
 * carry one of the backend's host prefixes (service/, app/union/, app/crm/, app/alliance/); it is
 * matched as is first and then with that prefix taken off, so one Api path answers on any host.
 */
package com.peltalin.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router {

    /** Computes one answer (the JSON envelope) from the stored data and the request. */
    interface Handler {
        JsonObject handle(Call call) throws Exception;
    }

    static final String[] HOST_PREFIXES = {"service/", "app/union/", "app/crm/", "app/alliance/"};

    static final class Route {
        final String method;
        final String[] segments;
        final boolean needsLogin;
        final Handler handler;

        Route(String method, String pattern, boolean needsLogin, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.needsLogin = needsLogin;
            this.handler = handler;
        }

        /** Path variables of a match, or null when the path does not fit this pattern. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }

        String pattern() {
            return String.join("/", segments);
        }
    }

    /** A found route with its path variables; methodMismatch when only another method fits. */
    static final class Match {
        final Route route;
        final Map<String, String> vars;
        final String path;
        final boolean methodMismatch;

        Match(Route route, Map<String, String> vars, String path, boolean methodMismatch) {
            this.route = route;
            this.vars = vars;
            this.path = path;
            this.methodMismatch = methodMismatch;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** GET that needs a logged-in user. */
    void get(String pattern, Handler handler) {
        routes.add(new Route("GET", pattern, true, handler));
    }

    /** POST that needs a logged-in user. */
    void post(String pattern, Handler handler) {
        routes.add(new Route("POST", pattern, true, handler));
    }

    /** GET open to anyone (no token needed). */
    void openGet(String pattern, Handler handler) {
        routes.add(new Route("GET", pattern, false, handler));
    }

    /** POST open to anyone (no token needed). */
    void openPost(String pattern, Handler handler) {
        routes.add(new Route("POST", pattern, false, handler));
    }

    List<Route> routes() {
        return routes;
    }

    /** The route for a request path (decoded, as sent), or null. */
    Match match(String method, String rawPath) {
        String path = trim(rawPath);
        List<String> candidates = new ArrayList<>();
        candidates.add(path);
        for (String prefix : HOST_PREFIXES) {
            if (path.startsWith(prefix)) {
                candidates.add(path.substring(prefix.length()));
            }
        }
        Match other = null;
        for (String candidate : candidates) {
            String[] parts = split(candidate);
            for (Route route : routes) {
                Map<String, String> vars = route.match(parts);
                if (vars == null) {
                    continue;
                }
                if (route.method.equals(method)) {
                    return new Match(route, vars, candidate, false);
                }
                if (other == null) {
                    other = new Match(route, vars, candidate, true);
                }
            }
        }
        return other;
    }

    private static String trim(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private static String[] split(String path) {
        String p = trim(path);
        return p.isEmpty() ? new String[0] : p.split("/");
    }
}
