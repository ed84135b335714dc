package example.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;

/**
 * Stand-in for the app's server. Every address the code calls is an https://*.example host that cannot be
 * reached; lib.net.http.config.HttpConfig sends those requests here when the system property
 * "app.server.local" (HttpConfig.SERVER_PROPERTY) holds this server's address.
 * A JDK HttpServer on 127.0.0.1, on a free port; all state lives in the instance, so each start begins a
 * fresh run. Data it needs (puzzles, names, rule configs) is in server-data.json beside this file.
 *
 * START (tests, start command):
 *     AppServer server = AppServer.start();   // free port; sets app.server.local to http://127.0.0.1:PORT
 *     ...
 *     server.stop();                          // clears app.server.local
 *
 * ENDPOINTS: each area's endpoints are a class of this package (stubs/example/server/) whose name ends
 * in "Endpoints", with
 *     public static void register(AppServer server) {
 *         server.on("/video/v1/list", call -> AppServer.map("list", ...));   // state: fields of objects made here
 *     }
 * start() finds every *Endpoints class of this package and calls register(server). A handler gets the Call
 * (method, host, path, query, body, json()) and returns the reply's data, sent as
 * {"code":0,"message":"ok","data":<Gson of the returned value>}; throw new AppServer.Fail(code, message) for
 * an error reply; return new AppServer.Raw(type, bytes) for a body that is not JSON. Keys are paths without
 * the host; a key ending in "/*" matches every path under it; an exact key wins over a prefix; a key may be
 * registered once only (start fails otherwise).
 * The user shared by all endpoints (score, invite flag) is server.user.
 */
public class AppServer {

    public static final String SERVER_PROPERTY = "app.server.local";

    public interface Endpoint {
        Object serve(Call call) throws Exception;
    }

    /**
     * An error reply: {"code":code,"message":message}
     */
    public static class Fail extends Exception {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * A reply body that is not the JSON envelope (pages, files)
     */
    public static class Raw {
        public final String type;
        public final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public static class Call {
        public final AppServer server;
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> query;
        public final String body;

        Call(AppServer server, String method, String host, String path, Map<String, String> query, String body) {
            this.server = server;
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        /**
         * The body as a JSON object, empty when the body is blank
         */
        public JsonObject json() throws Fail {
            if (body.trim().isEmpty()) {
                return new JsonObject();
            }
            try {
                return JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "请求格式错误");
            }
        }
    }

    /**
     * The one user of a run: score, invite state and identity
     */
    public static class User {
        public String id;
        public String name;
        public String inviteCode;
        public boolean invited;
        public boolean isNew = true;
        public int currentScore;
        public int todayScore;
        public int totalScore;
        /**
         * Gold per yuan
         */
        public int exchangeRatio = 10000;

        /**
         * The first login fixes the user of the run, derived from the device id
         */
        public Map<String, Object> login(String deviceId, List<String> names) {
            if (id == null) {
                int number = Math.abs(String.valueOf(deviceId).hashCode() % 900000) + 100000;
                id = String.valueOf(number);
                name = names.get(number % names.size());
                inviteCode = Integer.toString(number, 36).toUpperCase();
            }
            return info();
        }

        public void addScore(int gold) {
            currentScore += gold;
            todayScore += gold;
            totalScore += gold;
        }

        public Map<String, Object> info() {
            return map("id", id, "user_name", name, "head_img", "", "invite_code", inviteCode,
                    "is_new", isNew, "is_login", false, "invited", invited);
        }

        /**
         * The score in the shape of QueryBean
         */
        public Map<String, Object> query() {
            return map("icon", "", "name", name, "current_score", currentScore, "today_score", todayScore,
                    "total_score", totalScore, "money", currentScore / (double) exchangeRatio);
        }
    }

    private static final Gson gson = new Gson();

    public final User user = new User();
    public final JsonObject data;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer httpServer;
    private ExecutorService executor;

    private AppServer(JsonObject data) {
        this.data = data;
    }

    public void on(String path, Endpoint endpoint) {
        // the *Endpoints classes register in no fixed order: one path, one handler
        if (endpoints.put(path, endpoint) != null) {
            throw new IllegalStateException("two handlers for " + path);
        }
    }

    public int port() {
        return httpServer.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /**
     * Starts a fresh server on a free loopback port and points app.server.local at it
     */
    public static AppServer start() throws IOException {
        AppServer server = new AppServer(loadData());
        for (Class<?> endpoints : endpointClasses()) {
            try {
                endpoints.getMethod("register", AppServer.class).invoke(null, server);
            } catch (ReflectiveOperationException e) {
                throw new IOException("cannot register " + endpoints.getName(), e);
            }
        }
        server.httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // one thread: requests are handled in turn, so the state needs no locking
        server.executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "app-server");
            thread.setDaemon(true);
            return thread;
        });
        server.httpServer.setExecutor(server.executor);
        server.httpServer.createContext("/", server::handle);
        server.httpServer.start();
        System.setProperty(SERVER_PROPERTY, server.url());
        return server;
    }

    public void stop() {
        if (url().equals(System.getProperty(SERVER_PROPERTY))) {
            System.clearProperty(SERVER_PROPERTY);
        }
        httpServer.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        Object reply;
        try {
            Endpoint endpoint = find(path);
            if (endpoint == null) {
                status = 404;
                reply = envelope(404, "no endpoint " + path, null);
            } else {
                String host = exchange.getRequestHeaders().getFirst("Host");
                String body;
                try (InputStream in = exchange.getRequestBody()) {
                    body = new String(readAll(in), StandardCharsets.UTF_8);
                }
                Call call = new Call(this, exchange.getRequestMethod(), host, path,
                        query(exchange.getRequestURI().getRawQuery()), body);
                Object result = endpoint.serve(call);
                reply = result instanceof Raw ? result : envelope(0, "ok", result);
            }
        } catch (Fail fail) {
            reply = envelope(fail.code, fail.getMessage(), null);
        } catch (Exception e) {
            status = 500;
            reply = envelope(500, String.valueOf(e), null);
        }
        byte[] bytes;
        String type;
        if (reply instanceof Raw) {
            bytes = ((Raw) reply).bytes;
            type = ((Raw) reply).type;
        } else {
            bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Endpoint find(String path) {
        Endpoint endpoint = endpoints.get(path);
        String prefix = path;
        while (endpoint == null && prefix.lastIndexOf('/') > 0) {
            prefix = prefix.substring(0, prefix.lastIndexOf('/'));
            endpoint = endpoints.get(prefix + "/*");
        }
        return endpoint;
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("message", message);
        envelope.put("data", data);
        return envelope;
    }

    /**
     * An ordered map from key, value pairs
     */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * server-data.json: from stubs/ under the working directory, else from the class path
     */
    private static JsonObject loadData() throws IOException {
        File file = new File("stubs/example/server/server-data.json");
        byte[] bytes;
        if (file.isFile()) {
            bytes = Files.readAllBytes(file.toPath());
        } else {
            try (InputStream in = AppServer.class.getResourceAsStream("server-data.json")) {
                if (in == null) {
                    throw new IOException("server-data.json not found");
                }
                bytes = readAll(in);
            }
        }
        JsonElement data = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        return data.getAsJsonObject();
    }

    /**
     * The *Endpoints classes of this package, from a class folder or a jar
     */
    private static List<Class<?>> endpointClasses() throws IOException {
        String pkg = AppServer.class.getPackage().getName();
        String dir = pkg.replace('.', '/');
        // a set: the package may sit in more than one class folder
        Set<String> names = new LinkedHashSet<>();
        Enumeration<URL> urls = AppServer.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).list();
                for (String name : files == null ? new String[0] : files) {
                    names.add(name);
                }
            } else if ("jar".equals(url.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith(dir + "/") && name.indexOf('/', dir.length() + 1) < 0) {
                        names.add(name.substring(dir.length() + 1));
                    }
                }
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (name.endsWith("Endpoints.class") && !name.contains("$")) {
                try {
                    classes.add(Class.forName(pkg + "." + name.substring(0, name.length() - ".class".length())));
                } catch (ClassNotFoundException e) {
                    throw new IOException(e);
                }
            }
        }
        return classes;
    }
}
