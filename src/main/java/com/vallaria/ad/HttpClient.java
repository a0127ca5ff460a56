package com.vallaria.ad;

import com.vallaria.ad.base.utils.ThreadUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts a JSON body to one of the SDK's servers and hands back the JSON answer. The system
 * property "vallaria.server" (scheme, host and port) stands in for the servers' address.
 */
public final class HttpClient {
    /** A request for a RequestTask: its URL, method (1 GET, else POST of the body), and whether its answer is JSON. */
    public final String url;
    public final int method;
    public final JSONObject body;
    public final boolean parseJson;

    public HttpClient(String url, int method, JSONObject body, boolean parseJson) {
        this.url = url;
        this.method = method;
        this.body = body;
        this.parseJson = parseJson;
    }

    public static Request newRequest(String url) {
        return new Request(url);
    }

    /** The URL with the servers' address of the setting in place of its own. */
    public static String resolve(String url) {
        String server = System.getProperty("vallaria.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return server.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
    }

    public static final class Request {
        public final String url;
        public JSONObject body;

        Request(String url) {
            this.url = url;
        }

        /** Sends on a worker thread; the callback (may be null) gets the answer there. */
        public void send(HttpCallback callback) {
            ThreadUtils.runInGlobalWorkThread(() -> {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(resolve(url)).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write((body != null ? body.toString() : "{}").getBytes(StandardCharsets.UTF_8));
                    }
                    int status = connection.getResponseCode();
                    if (status != HttpURLConnection.HTTP_OK) {
                        if (callback != null) {
                            callback.onFailure(status, connection.getResponseMessage());
                        }
                        return;
                    }
                    String text = read(connection.getInputStream());
                    if (callback != null) {
                        callback.onSuccess(text.trim().isEmpty() ? null : new JSONObject(text));
                    }
                } catch (Throwable e) {
                    if (callback != null) {
                        callback.onFailure(-1, String.valueOf(e));
                    }
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            });
        }
    }

    static String read(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
