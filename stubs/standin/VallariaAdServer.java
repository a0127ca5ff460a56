// Stands in for the vallaria ad SDK's servers, on loopback (127.0.0.1, a free port; the SDK finds it
// by the system property "vallaria.server"): the mediation's init (each app's ad source accounts)
// and strategy (each ad slot's sources, by version), the event, log and analytics endpoints, which
// keep what they are sent, and the ads' videos and downloads (after a number of redirects, by range,
// with an ETag that If-Match must name); the SDK's own ads: each slot's ads as the ad server answers
// them, and the tracking URLs that the ads call (kept in order).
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
    private final Map<String, byte[]> mVideos = new ConcurrentHashMap<>();
    /** The names of the videos fetched, in order. */
    public final List<String> videoFetches = new CopyOnWriteArrayList<>();
    /** The downloads' requests that reached a file: "METHOD Range If-Match". */
    public final List<String> downloads = new CopyOnWriteArrayList<>();

    private final Map<String, JSONArray> mAds = new ConcurrentHashMap<>();
    /** The own ads' load requests, in order of arrival. */
    public final List<JSONObject> adRequests = new CopyOnWriteArrayList<>();
    /** The tracking URLs called (path and query), in order. */
    public final List<String> tracks = new CopyOnWriteArrayList<>();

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
        mServer.createContext("/video/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/video/".length());
            byte[] video = mVideos.get(name);
            videoFetches.add(name);
            exchange.getResponseHeaders().set("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(video != null ? 200 : 404, video != null ? video.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (video != null) {
                    out.write(video);
                }
            }
        });
        mServer.createContext("/download/", this::download);
        mServer.createContext("/adx/router/V100/adsdk/load", exchange -> answer(exchange, ads(body(exchange))));
        mServer.createContext("/track/", exchange -> {
            tracks.add(exchange.getRequestURI().toString());
            answer(exchange, result(0, "ok"));
        });
        mServer.start();
    }

    /** The file's ETag. */
    public String etag(String name) {
        return "\"" + Integer.toHexString(java.util.Arrays.hashCode(mVideos.get(name))) + "\"";
    }

    /** /download/HOPS/NAME: HOPS redirects, then the file NAME. */
    private void download(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        int hops = Integer.parseInt(parts[2]);
        String name = parts[3];
        if (hops > 0) {
            exchange.getResponseHeaders().set("Location", url() + "/download/" + (hops - 1) + "/" + name);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        byte[] file = mVideos.get(name);
        String range = exchange.getRequestHeaders().getFirst("Range");
        String ifMatch = exchange.getRequestHeaders().getFirst("If-Match");
        downloads.add(exchange.getRequestMethod() + " " + range + " " + ifMatch);
        if (file == null || (ifMatch != null && !ifMatch.equals(etag(name)))) {
            exchange.sendResponseHeaders(file == null ? 404 : 412, -1);
            exchange.close();
            return;
        }
        int start = 0;
        int end = file.length - 1;
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring(6).split("-", -1);
            start = Integer.parseInt(bounds[0]);
            end = bounds[1].isEmpty() ? end : Math.min(end, Integer.parseInt(bounds[1]));
        }
        exchange.getResponseHeaders().set("ETag", etag(name));
        if (range != null) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + file.length);
        }
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        int length = end - start + 1;
        exchange.getResponseHeaders().set("Content-Length", String.valueOf(length));
        exchange.sendResponseHeaders(range != null ? 206 : 200, head ? -1 : length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(file, start, length);
            }
        }
    }

    /** A video, served at url() + "/video/" + name. */
    public void putVideo(String name, byte[] video) {
        mVideos.put(name, video);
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

    /** An own ad slot's ads (the server's "adContents"); replaces the slot's former ones. */
    public void putAds(String adId, JSONArray ads) {
        mAds.put(adId, ads);
    }

    private JSONObject ads(JSONObject request) {
        adRequests.add(request);
        JSONArray ads = mAds.get(request.optString("adId"));
        if (ads == null) {
            return result(2001, "广告位不存在");
        }
        JSONObject answer = result(0, "ok");
        put(answer, "adContents", ads);
        return answer;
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
