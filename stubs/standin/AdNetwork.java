// What the ad SDK stand-ins (AnyThink, BeiZi, ByteDance ads) share: the ad server's address, the
// system property "ad.server" (the stand-in standin.AdServer on loopback), and its calls. A
// request's answer (a JSON object) comes back on the main thread; an event goes out and is not
// waited for.
package standin;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdNetwork {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Answer {
        void onAnswer(JsonObject answer);

        void onError(IOException e);
    }

    private AdNetwork() {
    }

    /** Posts the form to the path; the answer or the error comes on the main thread. */
    public static void request(final String path, final int timeoutMs, final Answer answer, final String... params) {
        EXECUTOR.execute(() -> {
            try {
                JsonObject result = post(path, timeoutMs, params);
                MAIN.post(() -> answer.onAnswer(result));
            } catch (IOException e) {
                MAIN.post(() -> answer.onError(e));
            }
        });
    }

    /** Tells the ad server of an event of the ad (show, click, win, loss, ...). */
    public static void report(String network, String slot, String ad, String event, Map<String, ?> info) {
        final String json = new Gson().toJson(info);
        EXECUTOR.execute(() -> {
            try {
                post("ad/event", 10000, "network", network, "slot", slot, "ad", ad, "event", event, "info", json);
            } catch (IOException ignored) {
            }
        });
    }

    private static JsonObject post(String path, int timeoutMs, String... params) throws IOException {
        String server = System.getProperty("ad.server");
        if (server == null) {
            throw new IOException("No ad server (system property ad.server)");
        }
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(new URL(server), path).openConnection();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            byte[] buffer = new byte[4096];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        try {
            return JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new IOException("No answer from the ad server (HTTP " + status + ")", e);
        }
    }
}
