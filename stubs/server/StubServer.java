// Stands in for the app's backend (the server behind R.string.api_master_url), which cannot be
// reached from here. A small HTTP server on 127.0.0.1 only: it answers the paths the app calls, in
// the JSON shapes the app's parsers read, from a store seeded by stubs/server/seed.json and changed
// by the requests (see README.md next to this file).
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * The stub backend. {@link #start(int)} binds 127.0.0.1, loads a fresh {@link Store} from the seed
 * file and registers every area's routes (one {@code XxxRoutes.register(s)} line each, in
 * {@link #registerAreas}).
 *
 * <p>Basic auth works the way the app's OkHttp clients expect: they send credentials only after a
 * 401 challenge, so a request without valid credentials gets 401 with
 * {@code WWW-Authenticate: Basic realm="api"}. Open prefixes (images) need no credentials.
 */
public final class StubServer {

    /** The app's R.string.api_auth_user / api_auth_pass. */
    public static final String AUTH_USER = "mivodor_app";
    public static final String AUTH_PASS = "mivodor_pass";
    public static final int DEFAULT_PORT = 8089;

    private final Store store;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, Handler> fallbacks = new ConcurrentHashMap<>();
    private final List<Prefix> prefixes = new ArrayList<>();
    private final Map<String, Object> shared = new ConcurrentHashMap<>();
    private final Map<String, Integer> served = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    private static final class Prefix {
        final String prefix;
        final Handler handler;
        final boolean open;

        Prefix(String prefix, Handler handler, boolean open) {
            this.prefix = prefix;
            this.handler = handler;
            this.open = open;
        }
    }

    private StubServer(Store store) {
        this.store = store;
    }

    /** Every area's routes. A new area adds its XxxRoutes class and one line here. */
    private static void registerAreas(StubServer s) {
        ImageRoutes.register(s);
        StartRoutes.register(s);
        HomeRoutes.register(s);
        EWalletRoutes.register(s);
        CheckoutRoutes.register(s);
        GatewayRoutes.register(s);
        SignInRoutes.register(s);
        ProfileRoutes.register(s);
        InfoRoutes.register(s);
        GiftCardRoutes.register(s);
        ShopRoutes.register(s);
        OnlineRoutes.register(s);
        EVaultRoutes.register(s);
        StripeRoutes.register(s);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the store loaded from the seed file. */
    public static StubServer start(int port) {
        return start(port, Store.load());
    }

    /** Starts on 127.0.0.1:port with the given store (for tests that prepare their own data). */
    public static StubServer start(int port, Store store) {
        StubServer s = new StubServer(store);
        registerAreas(s);
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot bind 127.0.0.1:" + port, e);
        }
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::dispatch);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer s = start(port);
        System.out.println("stub backend at " + s.baseUrl() + " (seed " + s.store.source() + ")");
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- registration

    /**
     * Serves an exact path (a trailing slash in the request is ignored). Registering a path twice
     * replaces the earlier handler and prints a warning, so clashes between areas show up.
     */
    public void route(String path, Handler h) {
        String key = norm(path);
        if (routes.put(key, h) != null) {
            System.err.println("stub server: route " + key + " registered twice, the later one wins");
        }
    }

    /**
     * Serves a path only while no area has registered it with {@link #route}: a minimal answer
     * for a path that belongs to another area but is also called from this one.
     */
    public void fallback(String path, Handler h) {
        fallbacks.put(norm(path), h);
    }

    /** Serves every path starting with prefix; open = no credentials needed. Longest prefix wins. */
    public synchronized void prefix(String prefix, Handler h, boolean open) {
        prefixes.add(new Prefix(prefix, h, open));
        prefixes.sort((a, b) -> b.prefix.length() - a.prefix.length());
    }

    /**
     * A per-server object shared between areas, created on first use, e.g. the list of sections
     * of /home/homepagenewlayout (see HomeRoutes.addSection).
     */
    @SuppressWarnings("unchecked")
    public <T> T shared(String name, Supplier<T> init) {
        return (T) shared.computeIfAbsent(name, k -> init.get());
    }

    /** How many requests to path its handler has answered, for a test that waits on a screen's loads. */
    public int served(String path) {
        return served.getOrDefault(path, 0);
    }

    private static String norm(String path) {
        if (path.length() > 1 && path.endsWith("/")) {
            return path.substring(0, path.length() - 1);
        }
        return path;
    }

    // ---------------------------------------------------------------- dispatch

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = norm(ex.getRequestURI().getPath());
            Prefix pre = findPrefix(path);
            Handler h = routes.get(path);
            if (h == null) {
                h = fallbacks.get(path);
            }
            boolean open = h == null && pre != null && pre.open;
            if (!open && !authorized(ex.getRequestHeaders().getFirst("Authorization"))) {
                reply = Reply.json(401, Json.fail("401", "Unauthorized"));
                reply.header("WWW-Authenticate", "Basic realm=\"api\"");
            } else if (h == null && pre == null) {
                reply = Reply.json(404, Json.fail("404", "Not found"));
            } else {
                Req req = Req.parse(ex);
                reply = (h != null ? h : pre.handler).handle(req);
                served.merge(path, 1, Integer::sum);
                if (reply == null) {
                    reply = Reply.json(404, Json.fail("404", "Not found"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject o = Json.fail("500", "Server error: " + e);
            reply = Reply.json(500, o);
        }
        if (Boolean.getBoolean("stub.verbose")) {
            System.err.println("stub server: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        }
        send(ex, reply);
    }

    private Prefix findPrefix(String path) {
        synchronized (this) {
            for (Prefix p : prefixes) {
                if (path.startsWith(p.prefix) || (path + "/").equals(p.prefix)) {
                    return p;
                }
            }
        }
        return null;
    }

    static boolean authorized(String header) {
        if (header == null) {
            return false;
        }
        String h = header.trim();
        if (h.length() < 6 || !h.substring(0, 6).equalsIgnoreCase("Basic ")) {
            return false;
        }
        try {
            String pair = new String(Base64.getDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8);
            return pair.equals(AUTH_USER + ":" + AUTH_PASS);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] body = reply.body;
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        for (Map.Entry<String, String> e : reply.headers.entrySet()) {
            ex.getResponseHeaders().set(e.getKey(), e.getValue());
        }
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, head ? -1 : (body.length == 0 ? -1 : body.length));
        if (!head && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }
}
