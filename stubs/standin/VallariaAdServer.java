// Stands in for the vallaria ad SDK's servers, on loopback (127.0.0.1, a free port; the SDK finds it
// by the system property "vallaria.server"): the mediation's init (each app's ad source accounts)
// and strategy (each ad slot's sources, by version), and the event, log and analytics endpoints,
// which keep what they are sent.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VallariaAdServer {
    private final HttpServer mServer;
    private final Map<String, JSONObject> mApps = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> mStrategies = new ConcurrentHashMap<>();
    /** The bodies of the event reports, logs and analytics requests, in order of arrival. */
    public final List<JSONObject> reports = new CopyOnWriteArrayList<>();
    public final List<JSONObject> logs = new CopyOnWriteArrayList<>();
    public final List<String> analytics = new CopyOnWriteArrayList<>();
    /** The strategy requests, in order of arrival. */
    public final List<JSONObject> strategyRequests = new CopyOnWriteArrayList<>();

    public VallariaAdServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/ssp-aggregate/sdk/init", exchange -> answer(exchange, init(body(exchange))));
        mServer.createContext("/ssp-aggregate/sdk/strategy", exchange -> answer(exchange, strategy(body(exchange))));
        mServer.createContext("/ssp-aggregate/sdk/report", exchange -> {
            reports.add(body(exchange));
            answer(exchange, result(0, "ok"));
        });
        mServer.createContext("/ssp-aggregate/sdk/logs", exchange -> {
            logs.add(body(exchange));
            answer(exchange, result(0, "ok"));
        });
        mServer.createContext("/analytics", exchange -> {
            analytics.add(exchange.getRequestURI().getRawQuery() + " " + text(exchange.getRequestBody()));
            answer(exchange, new JSONObject(Map.of("code", "1000", "data", "")));
        });
        mServer.start();
    }

    /** The server's address, with no "/" at its end. */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** An app that may sign in, with its WeChat app id. */
    public void addApp(String appId, String wxAppId) {
        JSONObject app = new JSONObject();
        put(app, "wxAppId", wxAppId);
        put(app, "accoutList", new JSONArray());
        mApps.put(appId, app);
    }

    /** An ad source's account of an app: its id on the source, key and secret. */
    public void addAccount(String appId, long platformId, String accountId, String key, String secret) {
        JSONObject account = new JSONObject();
        put(account, "pi", platformId);
        put(account, "tai", accountId);
        put(account, "tpk", key);
        put(account, "tps", secret);
        mApps.get(appId).optJSONArray("accoutList").put(account);
    }

    /** An ad slot's strategy (its "sv" is its version); replaces the slot's former one. */
    public void putStrategy(String tagId, JSONObject strategy) {
        mStrategies.put(tagId, strategy);
    }

    private JSONObject init(JSONObject request) {
        JSONObject app = mApps.get(request.optString("appId"));
        if (app == null) {
            return result(10703, "应用不存在");
        }
        JSONObject answer = new JSONObject();
        put(answer, "resultCode", 0);
        put(answer, "ts", System.currentTimeMillis());
        put(answer, "track", 1);
        put(answer, "wxAppId", app.optString("wxAppId"));
        put(answer, "accoutList", app.optJSONArray("accoutList"));
        return answer;
    }

    private JSONObject strategy(JSONObject request) {
        strategyRequests.add(request);
        if (!mApps.containsKey(request.optString("appId"))) {
            return result(10703, "应用不存在");
        }
        JSONObject strategy = mStrategies.get(request.optString("aggregatedTagId"));
        if (strategy == null) {
            return result(10822, "广告位不存在");
        }
        // The SDK sends the version of the strategy it holds while that is fresh.
        if (request.has("sv") && request.optLong("sv") == strategy.optLong("sv")) {
            return result(1000, "策略未变");
        }
        try {
            return new JSONObject(strategy.toString()).put("resultCode", 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject result(int code, String info) {
        JSONObject answer = new JSONObject();
        put(answer, "resultCode", code);
        put(answer, "resultInfo", info);
        return answer;
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static JSONObject body(HttpExchange exchange) throws IOException {
        String text = text(exchange.getRequestBody());
        try {
            return text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static String text(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void answer(HttpExchange exchange, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
