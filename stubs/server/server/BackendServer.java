/*
 * Stand-in of the app's backend (not app code, not shipped): serves Backend's REST endpoints with the
 * JDK's HTTP server under /service/api/ and its live events with a socket.io server (namespace /app),
 * both on 127.0.0.1 only. Started in-process by tests (start(), baseUrl(), socketUrl(), stop()) or
 * from main(). Also serves the uploaded files (/files/...), the bank's card page (/pay/...) and a plain
 * page at each legal address (/terms/, /polconf/, /agreement/).
 */
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests under the API prefix are matched segment by segment against Backend's routes, with
 * {name} segments captured as path parameters, and the query, a JSON object body or the multipart
 * "image" part are read into a Backend.Call. The handler then runs under the Backend's lock, after
 * tick() and, where the route needs it, a token lookup. An ApiError becomes an "apierror" JSON
 * body. Every public accessor takes the same lock, so tests and HTTP threads see one state.
 * Backend's events go to socket clients whose handshake query matches the user's phone, or to all
 * clients when no user is given.
 */
public final class BackendServer {
    private static final String API = "/service/api/";
    private static final String HOST = "127.0.0.1";

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final Backend backend;
    private volatile long latency;
    private HttpServer http;
    private ExecutorService pool;
    private volatile SocketIOServer io;
    private int httpPort, socketPort;

    /** Seeded from stubs/server/seed.json (relative to the working directory) or the file in -Dserver.seed. */
    public BackendServer() throws IOException {
        this(Paths.get(System.getProperty("server.seed", "stubs/server/seed.json")));
    }

    @SuppressWarnings("unchecked")
    public BackendServer(Path seed) throws IOException {
        Map<String, Object> data = (Map<String, Object>) whole(json.fromJson(Files.readString(seed)));
        backend = new Backend(data, this::emit);
    }

    /** Starts on free ports. */
    public BackendServer start() throws IOException {
        return start(0, 0);
    }

    /** Starts the HTTP server and the socket.io server on these ports of 127.0.0.1 (0: a free port). */
    public synchronized BackendServer start(int httpPort, int socketPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), httpPort), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        this.httpPort = http.getAddress().getPort();
        synchronized (backend) {
            backend.root = "http://" + HOST + ":" + this.httpPort + "/";
        }
        if (socketPort == 0) {
            try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName(HOST))) {
                socketPort = probe.getLocalPort();
            }
        }
        Configuration config = new Configuration();
        config.setHostname(HOST);
        config.setPort(socketPort);
        io = new SocketIOServer(config);
        io.addNamespace("/app");
        io.start();
        this.socketPort = socketPort;
        return this;
    }

    public synchronized void stop() {
        if (io != null) io.stop();
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        io = null;
        http = null;
        pool = null;
    }

    public int httpPort() {
        return httpPort;
    }

    public int socketPort() {
        return socketPort;
    }

    /** The Retrofit base URL, e.g. http://127.0.0.1:PORT/service/api/ */
    public String baseUrl() {
        return "http://" + HOST + ":" + httpPort + API;
    }

    /** The socket.io URL the app's SocketClient connects to, e.g. http://127.0.0.1:PORT/app */
    public String socketUrl() {
        return "http://" + HOST + ":" + socketPort + "/app";
    }

    /** The SMS code accepted for this phone number: the last four digits of its local number. */
    public String smsCode(String phone) {
        synchronized (backend) {
            return backend.smsCode(phone);
        }
    }

    /** The user with this local phone number as the server holds it: its profile and balance JSON, "deviceToken", "cards"; null: none. */
    public Map<String, Object> user(String phone) {
        synchronized (backend) {
            return backend.user(phone);
        }
    }

    /** The ride with this id as the server holds it: its ride JSON, "rating" and force-finish "comment"; null: none. */
    public Map<String, Object> ride(int id) {
        synchronized (backend) {
            return backend.ride(id);
        }
    }

    /** The vehicle with this number as the server holds it: its JSON and "reservedBy" (the user's phone); null: none. */
    public Map<String, Object> vehicle(String number) {
        synchronized (backend) {
            return backend.vehicleState(number);
        }
    }

    /** The complaints of the user with this local phone number: the report sent, "id", "isOpen", "stars", "messages". */
    public List<Map<String, Object>> complaints(String phone) {
        synchronized (backend) {
            return backend.complaints(phone);
        }
    }

    /** Support answers the user's latest complaint (sent to the app as a socket event); close: it also closes it. */
    public void supportAnswer(String phone, String text, boolean close) {
        synchronized (backend) {
            backend.supportAnswer(phone, text, close);
        }
    }

    /** Changes one of the server's settings (seed.json "settings"), e.g. "minRechargeAmount". */
    public void setting(String key, Object value) {
        synchronized (backend) {
            backend.setting(key, value);
        }
    }

    /** Lets each API call take this long to answer, as over a network (default: none). */
    public void setLatency(Duration latency) {
        this.latency = latency.toMillis();
    }

    /** Moves the server's clock forward (ride time and cost, reservations, SMS expiry). */
    public void advanceClock(Duration by) {
        synchronized (backend) {
            backend.advanceClock(by);
        }
    }

    /** java server.BackendServer [httpPort [socketPort]] (default 8080 8081) */
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer().start(
                args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? Integer.parseInt(args[1]) : 8081);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("backend stand-in: REST " + server.baseUrl() + " socket.io " + server.socketUrl());
    }

    // ---- socket.io ----

    private void emit(Backend.User to, String event, Object data) {
        SocketIOServer server = io;
        if (server == null) return;
        for (SocketIONamespace namespace : server.getAllNamespaces()) {
            for (SocketIOClient client : namespace.getAllClients()) {
                List<String> query = new ArrayList<>();
                client.getHandshakeData().getUrlParams().forEach((k, v) -> {
                    query.add(k);
                    query.addAll(v);
                });
                if (to == null || Backend.phoneMatches(query, to)) client.sendEvent(event, data);
            }
        }
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith(API)) {
                if (latency > 0) Thread.sleep(latency);
                api(ex, path.substring(API.length()));
            } else if (path.startsWith("/files/")) {
                byte[] bytes;
                synchronized (backend) {
                    bytes = backend.files.get(path.substring("/files/".length()));
                }
                if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "image/jpeg", bytes);
            } else if (path.startsWith("/pay/bankofgeorgia/")) {
                card(ex, path.substring("/pay/bankofgeorgia/".length()));
            } else if (path.matches("/(terms|polconf|agreement)/.*")) {
                String page = path.substring(1, path.indexOf('/', 1));
                send(ex, 200, "text/html", ("<html><body><h1>" + page + "</h1><p>The " + page
                        + " page of the rental service.</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        } finally {
            ex.close();
        }
    }

    /** The bank's card page: opening it binds a card and sends the browser on to the success page. */
    private void card(HttpExchange ex, String rest) throws IOException {
        String page = "http://" + HOST + ":" + httpPort + "/pay/bankofgeorgia/";
        if (rest.endsWith("/success") || rest.endsWith("/fail")) {
            send(ex, 200, "text/html", ("<html><body>" + rest.substring(rest.lastIndexOf('/') + 1) + "</body></html>")
                    .getBytes(StandardCharsets.UTF_8));
            return;
        }
        boolean bound;
        synchronized (backend) {
            bound = backend.bindCard(rest);
        }
        ex.getResponseHeaders().add("Location", page + rest + (bound ? "/success" : "/fail"));
        ex.sendResponseHeaders(302, -1);
    }

    private void api(HttpExchange ex, String rel) throws IOException {
        String[] segments = rel.split("/");
        for (int i = 0; i < segments.length; i++) segments[i] = URLDecoder.decode(segments[i], StandardCharsets.UTF_8);
        Backend.Call call = new Backend.Call();
        Backend.Route route = null;
        boolean pathKnown = false;
        for (Backend.Route r : backend.routes) {
            if (match(r.segments(), segments, call.path)) {
                pathKnown = true;
                if (r.method().equals(ex.getRequestMethod())) {
                    route = r;
                    break;
                }
            }
            call.path.clear();
        }
        try {
            if (route == null) {
                throw new Backend.ApiError(pathKnown ? 405 : 404, pathKnown ? "METHOD_NOT_ALLOWED" : "NOT_FOUND", "no such endpoint");
            }
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    call.query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                call.part = part(body, type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", ""));
            } else if (body.length > 0) {
                Object parsed = parse(new String(body, StandardCharsets.UTF_8));
                if (!(parsed instanceof Map)) throw new Backend.ApiError(400, "BAD_REQUEST", "a JSON object is expected");
                @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) parsed;
                call.body = map;
            }
            Object result;
            synchronized (backend) {
                backend.tick();
                if (route.auth()) {
                    call.user = backend.auth(ex.getRequestHeaders().getFirst("Authorization"));
                    if (call.user == null) throw new Backend.ApiError(401, "UNAUTHORIZED", "unknown or missing token");
                }
                result = route.handler().handle(call);
            }
            send(ex, 200, "application/json", result == null ? new byte[0] : json.toJson(result).getBytes(StandardCharsets.UTF_8));
        } catch (Backend.ApiError e) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("timestamp", Backend.iso(Instant.now()));
            error.put("status", e.status == 401 ? "UNAUTHORIZED" : e.status == 404 ? "NOT_FOUND" : e.status == 403 ? "FORBIDDEN" : "BAD_REQUEST");
            error.put("message", e.getMessage());
            error.put("reasonCode", e.reason);
            send(ex, e.status, "application/json", json.toJson(Map.of("apierror", error)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object parse(String text) {
        try {
            return whole(json.fromJson(text));
        } catch (IOException | RuntimeException e) {
            throw new Backend.ApiError(400, "BAD_REQUEST", "malformed JSON");
        }
    }

    private static boolean match(String[] pattern, String[] segments, Map<String, String> params) {
        if (pattern.length != segments.length) return false;
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) params.put(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
            else if (!pattern[i].equals(segments[i])) return false;
        }
        return true;
    }

    /** The "image" part of a multipart body, or null. */
    private static Backend.Part part(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delim = new String(delimiter, StandardCharsets.ISO_8859_1);
        int at = text.indexOf(delim);
        while (at >= 0) {
            int headersStart = at + delim.length() + 2;
            int headersEnd = text.indexOf("\r\n\r\n", headersStart);
            int next = text.indexOf("\r\n" + delim, headersStart);
            if (headersEnd < 0 || next < 0) return null;
            String headers = text.substring(headersStart, headersEnd);
            if (headers.contains("name=\"image\"")) {
                Backend.Part part = new Backend.Part();
                int fn = headers.indexOf("filename=\"");
                part.filename = fn < 0 ? null : headers.substring(fn + 10, headers.indexOf('"', fn + 10));
                part.bytes = Arrays.copyOfRange(body, headersEnd + 4, next);
                return part;
            }
            at = next + 2;
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type + ("application/json".equals(type) ? "; charset=utf-8" : ""));
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Moshi reads every JSON number as a Double: whole ones become Longs, so they are written back without ".0". */
    @SuppressWarnings("unchecked")
    private static Object whole(Object value) {
        if (value instanceof Double d && d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) return d.longValue();
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> out.put(k, whole(v)));
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object v : (List<Object>) value) out.add(whole(v));
            return out;
        }
        return value;
    }
}
