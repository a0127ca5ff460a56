package com.dalvafen.http.http;

import com.bravora.commonutils.utils.JAGson;
import com.dalvafen.http.http.response.JAResultListener;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a form to a server of the app's cloud API (its address the given system property, by default
 * on this device's port 8080) on a thread of its own and reads the JSON answer into the entity type:
 * an answer with HTTP status below 400 is result 1, any other answer -2; a failed request or an
 * answer that is no JSON of that type is -1, with the exception. The listener hears on that thread.
 */
public final class FormRequest {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private FormRequest() {
    }

    public static <T> void post(final String serverProperty, final String path, final Class<T> type,
                                final JAResultListener<Integer, ? super T> listener, final String... params) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                int code;
                T entity = null;
                IOException exception = null;
                try {
                    StringBuilder form = new StringBuilder();
                    for (int i = 0; i < params.length; i += 2) {
                        form.append(i == 0 ? "" : "&").append(params[i]).append('=')
                                .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
                    }
                    String server = System.getProperty(serverProperty, "http://127.0.0.1:8080/");
                    HttpURLConnection connection = (HttpURLConnection) new URL(new URL(server), path).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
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
                    entity = JAGson.getInstance().fromJson(body.toString("UTF-8"), type);
                    if (entity == null) {
                        throw new IOException("No answer to " + path);
                    }
                    code = status < 400 ? 1 : -2;
                } catch (IOException e) {
                    code = -1;
                    exception = e;
                } catch (JsonParseException e) {
                    code = -1;
                    exception = new IOException(e);
                }
                listener.onResultBack(code, entity, exception);
            }
        });
    }
}
