package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.LockSupport;

/**
 * Server stand-in (not part of the app): a small local replacement for the product's HTTP API
 * (http/MainApi.kt), for running the app and its tests on this machine. It listens on 127.0.0.1
 * only, keeps its data in memory (loaded from seed.json at start, changed by the requests) and
 * answers every call as {"error": 0|1|401, "errortip": text, "result": payload}.
 *
 * <p>Start: {@code java -cp <classes>:<gson.jar> server.StubServer [port]} (default 8686; 0 picks
 * a free port). The seed comes from -Dstubserver.seed=<file>, else stubs/server/seed.json below
 * the working directory or one of its parents.
 */
public final class StubServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Media media;
    private final Map<String, Area> areas = new LinkedHashMap<>();
    private final boolean log;

    private StubServer(int port, Path seedFile, boolean log) throws IOException {
        this.state = State.load(seedFile);
        this.media = new Media(seedFile.toAbsolutePath().getParent().resolve("media"));
        this.log = log;
        for (Area a : new Area[]{
                new LoginHandler(), new StudentInfoHandler(), new PatripageHandler(), new PublicHandler(),
                new ActivateHandler(), new UserHandler(), new ApiHandler(), new TaskStuHandler(),
                new AvcBailehuiHandler(), new AvcFocusclassHandler(), new AdventmapHandler(),
                new PkcChallengeHandler(), new PkcDubshowHandler(), new PkcEbookkidHandler(),
                new ReadcvdHandler(), new LibraryHandler(), new MedalHandler(), new FlashCardHandler()}) {
            areas.put(a.name(), a);
        }
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Daemon workers, so that a test which forgets stop() does not keep its JVM alive.
        this.pool = Executors.newFixedThreadPool(4, run -> {
            Thread t = new Thread(run, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one) with the seed found as described above. */
    public static StubServer start(int port) throws IOException {
        return start(port, findSeed());
    }

    public static StubServer start(int port, Path seedFile) throws IOException {
        return new StubServer(port, seedFile, Boolean.getBoolean("stubserver.log"));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app's base URL should point at, e.g. "http://127.0.0.1:8686/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The newest verification code "sent" to a mobile (null when none was asked for). */
    public String lastCode(String mobile) {
        synchronized (state) {
            return state.lastCodes.get(mobile);
        }
    }

    /** Logs a member in as the password login does and returns the token, or null when refused. */
    public String login(String mobile, String password) {
        synchronized (state) {
            JsonObject m = state.memberByMobile(mobile);
            if (m == null || !J.s(m, "password").equals(password)) return null;
            return state.login(m).token;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8686;
        if (System.getProperty("stubserver.log") == null) System.setProperty("stubserver.log", "true");
        StubServer s = start(port);
        System.out.println("StubServer listening on " + s.baseUrl() + " (port " + s.port() + ")");
    }

    static Path findSeed() {
        String prop = System.getProperty("stubserver.seed");
        if (prop != null && !prop.isEmpty()) return Paths.get(prop);
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path p = dir.resolve("stubs").resolve("server").resolve("seed.json");
            if (Files.isRegularFile(p)) return p;
            p = dir.resolve("seed.json");
            if (Files.isRegularFile(p) && Files.isDirectory(dir.resolve("server"))) return p;
            dir = dir.getParent();
        }
        throw new IllegalStateException("seed.json not found: set -Dstubserver.seed=<file>");
    }

    // ---- requests ----------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            while (path.startsWith("/")) path = path.substring(1);
            // Files: /media/... (named in replies), /static/... and the web pages under /Work/View/...
            // (addresses the app builds itself from its base URL).
            if (path.startsWith("media/") || path.startsWith("static/") || path.startsWith("Work/")) {
                serveMedia(ex, URLDecoder.decode(path.substring(path.indexOf('/') + 1), StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (body.length > 0 && (type == null || type.startsWith("application/x-www-form-urlencoded"))) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            int slash = path.indexOf('/');
            String areaName = slash < 0 ? path : path.substring(0, slash);
            String action = slash < 0 ? "" : path.substring(slash + 1);
            Area area = areas.get(areaName);
            Area.Action act = area == null ? null : area.actions.get(action);
            if (act == null) {
                send(ex, 404, "application/json; charset=utf-8",
                        reply(404, "no such endpoint: " + path, new JsonObject()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host);
            Req r = new Req(state, ex.getRequestMethod(), areaName, action, params, base);
            String json;
            synchronized (state) {
                json = answer(r, act);
            }
            if (log) System.out.println(ex.getRequestMethod() + " /" + path + " " + params.keySet() + " -> " + abbreviate(json));
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private String answer(Req r, Area.Action act) {
        try {
            if (act.auth) r.session();
            Object out = act.fn.run(r);
            JsonElement result = out == null ? act.empty() : J.el(out);
            return reply(0, r.tip, withUrls(result, r.base));
        } catch (ApiError e) {
            return reply(e.code, e.getMessage(), act.empty());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return reply(1, "伺服器錯誤：" + e, act.empty());
        }
    }

    private static String reply(int error, String tip, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("errortip", tip == null ? "" : tip);
        o.add("result", result);
        return J.GSON.toJson(o);
    }

    /** Media paths of this server ("/media/...") become full addresses on the host the client used. */
    static JsonElement withUrls(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Entry<String, JsonElement> en : o.entrySet()) en.setValue(withUrls(en.getValue(), base));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, withUrls(a.get(i), base));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/media/")) return new JsonPrimitive(base + s);
            if (s.contains("\"/media/")) return new JsonPrimitive(s.replace("\"/media/", "\"" + base + "/media/"));
        }
        return e;
    }

    private void serveMedia(HttpExchange ex, String name) throws IOException {
        Media.File f = name.contains("..") ? null : media.get(name);
        if (f == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (log) System.out.println("GET file " + name);
        if (f.bytes.length <= 1 << 20 || "HEAD".equals(ex.getRequestMethod())) {
            send(ex, 200, f.type, f.bytes);
            return;
        }
        // Files of over 1 MB go out as over a real link, 64 KB at a time with short pauses (about
        // 1 MB/s), so that downloading one takes a few seconds.
        ex.getResponseHeaders().set("Content-Type", f.type);
        ex.sendResponseHeaders(200, f.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            for (int at = 0; at < f.bytes.length; at += 64 << 10) {
                out.write(f.bytes, at, Math.min(64 << 10, f.bytes.length - at));
                out.flush();
                LockSupport.parkNanos(60_000_000L);
            }
        } catch (IOException e) {
            // The client hung up, as the download library does once it has the headers of its first request.
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static String abbreviate(String s) {
        return s.length() > 300 ? s.substring(0, 300) + "..." : s;
    }
}
