// Stand-in for the app's PHP backend (the API under .../admin/api/ and .../admin/), which cannot be had
// here: a small server on loopback that serves the endpoints the app calls, with its state in memory,
// seeded at start from seed.json beside this file. Every reply is computed from the request and the state.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {
    /** One endpoint: returns a JSON tree (JsonElement or any Gson-serialisable object), or a String served as HTML. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    public final State state;
    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private StubServer(HttpServer http, State state) {
        this.http = http;
        this.state = state;
    }

    /** Starts the server on loopback; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http, State.load());
        AccountRoutes.register(server);
        BrowseRoutes.register(server);
        StoreRoutes.register(server);
        BookingRoutes.register(server);
        OwnerRoutes.register(server);
        http.createContext("/", server::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return server;
    }

    /** Serves path (without the admin/api/ or admin/ prefix, e.g. "auth/login.php") under both prefixes. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value of the app's base-URL setting (system property barayhna.api) for this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        for (String prefix : new String[]{"/admin/api/", "/admin/", "/"}) {
            if (path.startsWith(prefix)) {
                path = path.substring(prefix.length());
                break;
            }
        }
        int status = 200;
        Object out;
        Route route = routes.get(path);
        try {
            if (route == null) {
                status = 404;
                out = Json.fail("unknown path " + path);
            } else {
                Req req = Req.parse(exchange, path);
                synchronized (state) {
                    out = route.handle(req);
                }
            }
        } catch (Exception e) {
            status = 500;
            out = Json.fail(String.valueOf(e));
        }
        boolean html = out instanceof String;
        byte[] body = (html ? (String) out : gson.toJson(out)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", html ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    /** Starts the server on the port given as the first argument (default 8080) and keeps it running. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + server.baseUrl() + " (run the app with -Dbarayhna.api=" + server.baseUrl() + ")");
    }
}
