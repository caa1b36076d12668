/*
 * Stand-in for the app's REST backend (the services the app calls), for tests and the
 * start command. A small HTTP server on loopback (JDK com.sun.net.httpserver) that keeps members,
 * passwords, sessions and their data in memory (Store, seeded from stubs/backend/seed.json and myhealth.json) and
 * computes each answer from the request. Each area registers its endpoints in its own class
 * (an Area listed in AREAS); the app reaches it through the "backend.url" setting.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    /** The system property the app reads its base URL from. */
    public static final String URL_PROPERTY = "backend.url";
    /** One class per area registers that area's endpoints. */
    private static final Area[] AREAS = {new StartArea(), new MyHealthArea(), new HomeArea(), new StatusArea(), new VhcArea(), new RewardsArea(), new ProfileArea(), new DeviceArea(), new CashbackArea(), new PartnersArea(), new OfeArea(), new SnvArea(), new AssessArea()};

    public interface Area {
        void register(BackendServer server);
    }

    public interface Handler {
        Response handle(Request request);
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        /** The body as sent, and as UTF-8 text. */
        public final byte[] body;
        public final String text;

        Request(String method, String path, byte[] body) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.text = new String(body, StandardCharsets.UTF_8);
        }

        public JsonObject json() {
            JsonElement e = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        public String header(String name) {
            return headers.getOrDefault(name.toLowerCase(), "");
        }

        public long longParam(String name) {
            return Long.parseLong(params.get(name));
        }
    }

    public static final class Response {
        final int status;
        final String body;
        final String type;
        String location;
        /** The Content-Disposition header of a downloaded file, when there is one. */
        String disposition;
        /** A Set-Cookie header, when the answer sets one. */
        String cookie;
        /** The body's bytes when it is a file rather than text. */
        byte[] bytes;

        Response(int status, String body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        public static Response json(Object body) {
            return new Response(200, body instanceof String ? (String) body : GSON.toJson(body), "application/json");
        }

        public static Response text(String body) {
            return new Response(200, body, "text/plain; charset=utf-8");
        }

        /** A 302 to the given address (the Location header); the app reads it as a redirect. */
        public static Response redirect(String location) {
            Response response = new Response(302, "", "text/plain; charset=utf-8");
            response.location = location;
            return response;
        }

        public static Response html(String body) {
            return new Response(200, body, "text/html; charset=utf-8");
        }

        /** A file, sent back byte for byte. */
        public static Response file(byte[] bytes, String type) {
            Response response = new Response(200, "", type);
            response.bytes = bytes;
            return response;
        }

        /** An error in the shape the app's ErrorParser/ErrorResponse read. */
        public static Response error(int status, int errorCode, String message) {
            JsonObject item = new JsonObject();
            item.addProperty("errorCode", Integer.toString(errorCode));
            item.addProperty("message", message);
            return error(status, item);
        }

        public static Response error(int status, JsonObject item) {
            JsonObject body = new JsonObject();
            com.google.gson.JsonArray errors = new com.google.gson.JsonArray();
            errors.add(item);
            body.add("errors", errors);
            body.addProperty("errorCode", item.get("errorCode").getAsString());
            body.addProperty("message", item.get("message").getAsString());
            return new Response(status, body.toString(), "application/json");
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    public static final Gson GSON = new Gson();
    public final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    private HttpServer server;

    public BackendServer(Store store) {
        this.store = store;
        for (Area area : AREAS) {
            area.register(this);
        }
    }

    /** Starts a server with the seed data on a free loopback port and points the app at it. */
    public static BackendServer start() {
        BackendServer backend = new BackendServer(Store.seeded());
        backend.listen(Integer.getInteger("backend.port", 0));
        System.setProperty(URL_PROPERTY, backend.baseUrl());
        return backend;
    }

    /** Registers an endpoint; {name} segments of the pattern become Request.params. */
    public void on(String method, String pathPattern, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(pathPattern);
        StringBuffer regex = new StringBuffer();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(pathPattern.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(pathPattern.substring(last)));
        routes.add(new Route(method, Pattern.compile("/?" + regex), names, handler));
    }

    public void listen(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::exchange);
        server.start();
    }

    /** Stops this server and serves the store at its address instead (the app keeps that address). */
    public BackendServer restart(Store store) {
        int port = server.getAddress().getPort();
        stop();
        BackendServer fresh = new BackendServer(store);
        fresh.listen(port);
        return fresh;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The requests served so far, as "METHOD path status". */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Response response;
        String path = exchange.getRequestURI().getPath();
        try {
            Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestBody().readAllBytes());
            exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    request.query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            response = dispatch(request);
        } catch (RuntimeException e) {
            response = Response.error(400, 40400, "Bad request: " + e);
        }
        synchronized (this) {
            log.add(exchange.getRequestMethod() + " " + path + " " + response.status);
        }
        byte[] bytes = response.bytes != null ? response.bytes : response.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", response.type);
        if (response.location != null) exchange.getResponseHeaders().set("Location", response.location);
        if (response.disposition != null) exchange.getResponseHeaders().set("Content-Disposition", response.disposition);
        if (response.cookie != null) exchange.getResponseHeaders().set("Set-Cookie", response.cookie);
        exchange.sendResponseHeaders(response.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Response dispatch(Request request) {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(request.path);
            if (route.method.equals(request.method) && m.matches()) {
                for (int i = 0; i < route.names.size(); i++) {
                    request.params.put(route.names.get(i), m.group(i + 1));
                }
                synchronized (store) {
                    return route.handler.handle(request);
                }
            }
        }
        return Response.error(404, 40400, "No endpoint " + request.method + " " + request.path);
    }
}
