/*
 * Stand-in for the app's API server (NetHelper.BASE_URL + the paths of the *Api classes), which
 * can't be had here. A small HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver, Gson),
 * keeping everything in memory and computing each answer from what was stored.
 * Run alone: java apiserver.ApiServer [port]   (settings: see Settings below)
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    /** The path below NetHelper.BASE_URL's host. */
    public static final String BASE_PATH = "/xiaoboshi_app/app/v1/";
    static final int OK = 0, ERROR = 1, TOKEN_INVALID = 2;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A route: computes the data of the envelope, or throws Fail. */
    interface Route {
        Object handle(Req req) throws Fail;
    }

    static class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        Fail(String message) {
            this(ERROR, message);
        }
    }

    /** One request: its query (or form) parameters, its body and the signed-in user. */
    static class Req {
        final Map<String, List<String>> params;
        final byte[] body;
        final String contentType;
        Store.User user;

        Req(Map<String, List<String>> params, byte[] body, String contentType) {
            this.params = params;
            this.body = body;
            this.contentType = contentType;
        }

        String str(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        int num(String name) {
            String value = str(name);
            return value == null || value.trim().isEmpty() ? 0 : Integer.parseInt(value.trim());
        }

        /** A repeated key (roleIds=1&roleIds=3) or a comma list ("12, 7"). */
        List<Integer> nums(String name) {
            List<Integer> result = new ArrayList<>();
            List<String> values = params.get(name);
            if (values != null) {
                for (String value : values) {
                    for (String part : value.split(",")) {
                        if (!part.trim().isEmpty()) result.add(Integer.parseInt(part.trim()));
                    }
                }
            }
            return result;
        }

        String need(String name) throws Fail {
            String value = str(name);
            if (value == null || value.trim().isEmpty()) throw new Fail("缺少参数 " + name);
            return value.trim();
        }
    }

    public final Store store;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> openRoutes = new HashMap<>();

    public ApiServer(int port) throws IOException {
        this(port, new Store());
    }

    public ApiServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(BASE_PATH, this::serve);
        UserRoutes.register(this);
        SchoolRoutes.register(this);
        MsgRoutes.register(this);
        UploadRoutes.register(this, http);
    }

    /** Routes that need a signed-in user (the "token" header). */
    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Routes open to anyone. */
    void open(String path, Route route) {
        openRoutes.put(path, route);
    }

    public ApiServer start() {
        http.start();
        log("api server on http://127.0.0.1:" + port() + BASE_PATH);
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The upload host (Qiniu's stand-in) and the image host that serves the uploads. */
    public String uploadUrl() {
        return "http://127.0.0.1:" + port() + UploadRoutes.UPLOAD;
    }

    public String filesUrl() {
        return "http://127.0.0.1:" + port() + UploadRoutes.FILES;
    }

    /** The base URL the app is pointed at (NetHelper.BASE_URL). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE_PATH;
    }

    static void log(String line) {
        System.out.println("[apiserver] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(BASE_PATH.length()).trim();
        Map<String, Object> envelope = new LinkedHashMap<>();
        int status = 200;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, List<String>> params = parse(exchange.getRequestURI().getRawQuery());
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
            }
            Req req = new Req(params, body, contentType);
            Route route = openRoutes.get(path);
            if (route == null) {
                route = routes.get(path);
                if (route == null) {
                    status = 404;
                    throw new Fail("没有这个接口: " + path);
                }
                synchronized (store) {
                    req.user = store.userByToken(exchange.getRequestHeaders().getFirst("token"));
                }
                if (req.user == null) throw new Fail(TOKEN_INVALID, "登录已失效，请重新登录");
            }
            Object data;
            synchronized (store) {
                data = route.handle(req);
            }
            envelope.put("code", OK);
            envelope.put("message", "成功");
            envelope.put("data", data);
        } catch (Fail fail) {
            envelope.put("code", fail.code);
            envelope.put("message", fail.getMessage());
            envelope.put("data", null);
        } catch (RuntimeException e) {
            envelope.put("code", ERROR);
            envelope.put("message", "参数错误");
            envelope.put("data", null);
        }
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static Map<String, List<String>> parse(String query) throws IOException {
        Map<String, List<String>> params = new HashMap<>();
        if (query == null || query.isEmpty()) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return params;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("apiserver.port", 8888);
        new ApiServer(port).start();
    }
}
