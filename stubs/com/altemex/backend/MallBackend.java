package com.altemex.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the mall's backend server, which is not to be had here. A small HTTP server that
 * listens on this machine only and answers the paths that the app requests, in the envelope that
 * the app parses: {"code":"0","Data":...} on success, {"code":"1","error":...} on a refused request
 * and {"code":100} when the token is unknown (the app then logs out). It starts from the seed data
 * in seed.json beside it and keeps in memory what the app sends, so that a later read shows it. No
 * payment is ever marked paid: payment goes through the WeChat and Alipay SDKs.
 */
public class MallBackend {

    /** Answers one request; the value returned becomes the envelope's Data. */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    /** A refused request; its message becomes the envelope's error. */
    public static class ApiError extends Exception {
        public ApiError(String message) {
            super(message);
        }
    }

    /** One request: its path parameters, query, JSON body and the signed-in user (or null). */
    public static class Call {
        public String[] params;
        public Map<String, String> query = new HashMap<>();
        public JSONObject body = new JSONObject();
        /** The body when it is a JSON array (lists of ids). */
        public JSONArray array = new JSONArray();
        /** The body as sent and its content type (a multipart form). */
        public byte[] raw;
        public String type;
        public JSONObject user;

        public int intQuery(String name, int fallback) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
        }
    }

    /** A reply sent as it is, outside the envelope (the upload server's, a stored file). */
    public static class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        public Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static class Route {
        String method;
        Pattern pattern;
        boolean open;
        Handler handler;
    }

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JSONObject> sessions = new ConcurrentHashMap<>();
    /** The data: one array of records per collection, as read from seed.json and then changed. */
    public final JSONObject data;

    private MallBackend(int port) throws IOException {
        data = new JSONObject(true);
        seed("seed.json");
        seed("seed-joins.json");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        MallRoutes.register(this);
    }

    /** Starts a server on the given port of the loopback address; 0 takes a free port. */
    public static MallBackend start(int port) throws IOException {
        MallBackend backend = new MallBackend(port);
        backend.server.start();
        return backend;
    }

    /** The base URL that the app's Constant.APP_BASE_URL setting takes, with its trailing slash. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds a route that needs a signed-in user. The path is a regular expression; groups are params. */
    public void on(String method, String path, Handler handler) {
        add(method, path, false, handler);
    }

    /** Adds a route that anyone may call. */
    public void open(String method, String path, Handler handler) {
        add(method, path, true, handler);
    }

    private void add(String method, String path, boolean open, Handler handler) {
        Route route = new Route();
        route.method = method;
        route.pattern = Pattern.compile(path);
        route.open = open;
        route.handler = handler;
        routes.add(route);
    }

    /** Signs a user in and returns the new token. */
    public String createSession(JSONObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return token;
    }

    /** Adds the collections of a seed file beside this class to the data, or their records to them. */
    public void seed(String resource) {
        try (InputStream in = MallBackend.class.getResourceAsStream(resource)) {
            JSONObject seed = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
            for (String name : seed.keySet()) {
                // a collection that an earlier file began is continued
                if (data.get(name) instanceof JSONArray && seed.get(name) instanceof JSONArray) {
                    data.getJSONArray(name).addAll(seed.getJSONArray(name));
                } else {
                    data.put(name, seed.get(name));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The records of a collection, created empty on first use. */
    public JSONArray table(String name) {
        JSONArray table = data.getJSONArray(name);
        if (table == null) {
            table = new JSONArray();
            data.put(name, table);
        }
        return table;
    }

    /**
     * The records of a collection as plain maps, for tests, whose copy of fastjson is another
     * class loader's.
     */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> records(String name) {
        return (List<Map<String, Object>>) (List<?>) table(name);
    }

    /** Adds a record given as a plain map to a collection. */
    public synchronized void insert(String name, Map<String, Object> record) {
        table(name).add(new JSONObject(record));
    }

    /** The first record of a collection whose field has the given value, or null. */
    public JSONObject find(String table, String field, Object value) {
        for (Object o : table(table)) {
            JSONObject row = (JSONObject) o;
            if (String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                return row;
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        JSONObject reply = new JSONObject(true);
        Raw raw = null;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Route route = null;
            Matcher matcher = null;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (r.method.equals(exchange.getRequestMethod()) && m.matches()) {
                    route = r;
                    matcher = m;
                    break;
                }
            }
            if (route == null) {
                throw new ApiError("No such path: " + exchange.getRequestMethod() + " " + path);
            }
            Call call = new Call();
            call.params = new String[matcher.groupCount()];
            for (int i = 0; i < call.params.length; i++) {
                call.params[i] = matcher.group(i + 1);
            }
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        call.query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                                URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            call.raw = readAll(exchange.getRequestBody());
            call.type = exchange.getRequestHeaders().getFirst("Content-Type");
            String body = new String(call.raw, StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                call.body = JSON.parseObject(body);
            } else if (body.startsWith("[")) {
                call.array = JSON.parseArray(body);
            }
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            call.user = token == null ? null : sessions.get(token);
            if (!route.open && call.user == null) {
                reply.put("code", 100);
                reply.put("error", "Please log in");
            } else {
                Object result;
                synchronized (this) {
                    result = route.handler.handle(call);
                }
                reply.put("code", "0");
                reply.put("Data", result);
                raw = result instanceof Raw ? (Raw) result : null;
            }
        } catch (ApiError e) {
            reply.put("code", "1");
            reply.put("error", e.getMessage());
        } catch (RuntimeException e) {
            reply.put("code", "1");
            reply.put("error", "Server error: " + e);
        }
        if (!"0".equals(reply.getString("code"))) {
            System.out.println("backend: " + exchange.getRequestMethod() + " " + exchange.getRequestURI()
                    + " -> " + reply.get("code") + " " + reply.get("error"));
        }
        byte[] bytes = raw != null ? raw.bytes : JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", raw != null ? raw.type : "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(raw != null ? raw.status : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the stand-in on its own: java com.altemex.backend.MallBackend [port]. */
    public static void main(String[] args) throws IOException {
        MallBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Mall backend stand-in at " + backend.getBaseUrl());
    }
}
