// What the stand-in servers share (AccountServer, WeChatOAuthServer): an HTTP server on loopback
// (127.0.0.1, a free port) that reads a request's query and form parameters and answers JSON or HTML.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public abstract class LoopbackServer {

    static final Gson GSON = new Gson();

    private final HttpServer mServer;

    LoopbackServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    }

    /** Answers each request to the path with what the handler returns: [status, type, body]. */
    void handle(String path, final Handler handler) {
        mServer.createContext(path, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String raw = exchange.getRequestURI().getRawQuery();
                String form = new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8);
                Object[] answer = handler.answer(params((raw == null ? "" : raw) + "&" + form));
                byte[] body = (answer[2] instanceof String ? (String) answer[2] : GSON.toJson(answer[2]))
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", answer[1] + "; charset=utf-8");
                exchange.sendResponseHeaders((Integer) answer[0], body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
    }

    void start() {
        mServer.start();
    }

    /** The server's address, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    /** Closes the port: requests to it fail from now on. */
    public void stop() {
        mServer.stop(0);
    }

    static Object[] json(int status, Object body) {
        return new Object[]{status, "application/json", body};
    }

    /** GETs a JSON object from another server. */
    static Map<String, Object> get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return GSON.fromJson(new String(read(in), StandardCharsets.UTF_8), Map.class);
        }
    }

    static String encode(String value) throws IOException {
        return URLEncoder.encode(value, "UTF-8");
    }

    private static Map<String, String> params(String encoded) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    interface Handler {
        Object[] answer(Map<String, String> params) throws IOException;
    }
}
