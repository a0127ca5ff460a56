package com.vallaria.ad;

import com.vallaria.ad.base.utils.ThreadUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The analytics' HTTP client: a GET of a URL or a POST of a text, answered with the body's text.
 * A URL that is not absolute (its prefix is hidden, see Crypto) goes to the analytics path of
 * the servers' address (the system property "vallaria.server").
 */
public final class HttpClient2 {
    public static final HttpClient2 INSTANCE = new HttpClient2();
    public static String baseUrl = "";

    public interface ResultCallback {
        void onSuccess(Object object);

        void onFailure(int code, Exception msg);
    }

    static String resolve(String url) {
        if (url != null && url.startsWith("http")) {
            return HttpClient.resolve(url);
        }
        String server = System.getProperty("vallaria.server", "http://127.0.0.1");
        return server.replaceAll("/+$", "") + "/analytics?" + (url != null ? url : "");
    }

    public static void request(HttpClient2 client, String url, Map<String, String> headers, ResultCallback callback) {
        send("GET", url, null, headers, callback);
    }

    public static void post(String url, String data, Map<String, String> headers, ResultCallback callback) {
        send("POST", url, data, headers, callback);
    }

    private static void send(String method, String url, String data, Map<String, String> headers, ResultCallback callback) {
        ThreadUtils.runInGlobalWorkThread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(resolve(url)).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestMethod(method);
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                if (data != null) {
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(data.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = connection.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    if (callback != null) {
                        callback.onFailure(status, new java.io.IOException(connection.getResponseMessage()));
                    }
                    return;
                }
                String text = HttpClient.read(connection.getInputStream());
                if (callback != null) {
                    callback.onSuccess(text);
                }
            } catch (Exception e) {
                if (callback != null) {
                    callback.onFailure(-1, e);
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }
}
