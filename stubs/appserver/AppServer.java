// Stand-in for the app's backend: one JDK HTTP server on 127.0.0.1 that computes replies from an in-memory store.
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.config.AppConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class AppServer {
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static class Req {
        public String method;
        public String path;
        public String rest;
        public String uid;
        public JSONObject body;
        public String text;
        public byte[] bytes;
        public final Map<String, String> query = new HashMap<>();

        public String query(String name) {
            return query.get(name);
        }

        public byte[] part() {
            String s = new String(bytes, StandardCharsets.ISO_8859_1);
            return Arrays.copyOfRange(bytes, s.indexOf("\r\n\r\n") + 4, s.lastIndexOf("\r\n" + s.substring(0, s.indexOf("\r\n"))));
        }
    }

    private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();
    private static final List<Socket> TCP_CLIENTS = new ArrayList<>();
    private static HttpServer server;
    public static int port;
    public static int tcpPort;

    static void routes() {
        UserEndpoints.register();
        EnvelopeEndpoints.register();
        ChannelEndpoints.register();
        AppsEndpoints.register();
        ContactEndpoints.register();
        UrlEndpoints.register();
        RobotEndpoints.register();
        RaceEndpoints.register();
        FileEndpoints.register();
        GroupEndpoints.register();
        WebEndpoints.register();
    }

    public static void route(String method, String pathPrefix, Handler handler) {
        ROUTES.put(method + " " + pathPrefix, handler);
    }

    public static synchronized int start() throws IOException {
        if (server == null) {
            routes();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", AppServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "app-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            port = server.getAddress().getPort();
            ServerSocket node = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            tcpPort = node.getLocalPort();
            Thread accept = new Thread(() -> {
                while (true) {
                    try {
                        Socket s = node.accept();
                        synchronized (TCP_CLIENTS) {
                            TCP_CLIENTS.add(s);
                        }
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "im-node");
            accept.setDaemon(true);
            accept.start();
        }
        AppConfig.setBaseUrl("http://127.0.0.1:" + port + "/v1/");
        AppConfig.setWebBaseUrl("http://127.0.0.1:" + port + "/web/");
        if (AppConfig.getUid().isEmpty()) {
            AppConfig.setUid(UserEndpoints.DEMO_UID);
        }
        return port;
    }

    private static void serve(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath();
        req.uid = ex.getRequestHeaders().getFirst("uid");
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                String[] kv = pair.split("=", 2);
                req.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        req.bytes = ex.getRequestBody().readAllBytes();
        String text = new String(req.bytes, StandardCharsets.UTF_8);
        int code = 200;
        Object reply;
        try {
            req.text = text;
            req.body = text.startsWith("{") ? JSON.parseObject(text) : null;
            String best = null;
            for (String key : ROUTES.keySet()) {
                String prefix = key.substring(key.indexOf(' ') + 1);
                if (key.startsWith(req.method + " ") && req.path.startsWith(prefix)
                        && (best == null || prefix.length() > best.length() - best.indexOf(' ') - 1)) {
                    best = key;
                }
            }
            if (best == null) {
                throw new Fail(404, "no such endpoint: " + req.method + " " + req.path);
            }
            req.rest = req.path.substring(best.length() - best.indexOf(' ') - 1);
            reply = ROUTES.get(best).handle(req);
        } catch (Fail f) {
            code = f.code;
            reply = error(code, f.getMessage());
        } catch (Exception e) {
            code = 500;
            reply = error(code, String.valueOf(e.getMessage()));
        }
        boolean raw = reply instanceof byte[];
        byte[] out = raw ? (byte[]) reply : JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
        String type = raw ? java.net.URLConnection.guessContentTypeFromName(req.path) : "application/json; charset=utf-8";
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    public static JSONObject error(int status, String msg) {
        JSONObject o = new JSONObject();
        o.put("status", status);
        o.put("msg", msg);
        return o;
    }

    public static JSONObject ok() {
        return error(200, "ok");
    }
}
