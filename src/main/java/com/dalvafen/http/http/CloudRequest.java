package com.dalvafen.http.http;

import android.os.Handler;
import android.os.Looper;

import com.dalvafen.http.http.response.JAResultListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.nordatra.base.http.error.HttpError;
import com.nordatra.base.http.inter.IHttpObserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a form to the app's cloud API (its address is the system property "cloud.server") on a
 * thread of its own. An answer with HTTP status below 400 is read into the wanted type; a refusal
 * carries {error, error_description}.
 */
public final class CloudRequest {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    private interface Answer {
        void onAnswer(int status, String body, IOException exception);
    }

    private CloudRequest() {
    }

    /**
     * Answers on the main thread: the body read into the type (a String type takes the body as it
     * is), or the HTTP status (-1 when no answer came) with the error.
     */
    public static <T> void post(final String path, final Type type, final IHttpObserver<T> observer, String... params) {
        post(path, new Answer() {
            @Override
            public void onAnswer(int status, String body, IOException exception) {
                Runnable result;
                if (exception != null) {
                    result = () -> observer.onHttpError(path, -1, new HttpError(exception.getMessage()));
                } else if (status >= 400) {
                    result = () -> observer.onHttpError(path, status, new HttpError(errorOf(body)));
                } else {
                    T response;
                    try {
                        response = type == String.class ? (T) body : GSON.<T>fromJson(body, type);
                    } catch (JsonParseException e) {
                        MAIN.post(() -> observer.onHttpError(path, -1, new HttpError(e.getMessage())));
                        return;
                    }
                    result = () -> observer.onHttpSuccess(path, response);
                }
                MAIN.post(result);
            }
        }, params);
    }

    /**
     * Answers on the request's thread as JAResultListener says: 1 with the entity, -2 with the
     * refusal read into the type, -1 with the exception.
     */
    public static <T> void post(String path, final Class<T> type, final JAResultListener<Integer, T> listener, String... params) {
        post(path, new Answer() {
            @Override
            public void onAnswer(int status, String body, IOException exception) {
                if (listener == null) {
                    return;
                }
                T entity = null;
                if (exception == null) {
                    try {
                        entity = GSON.fromJson(body, type);
                    } catch (JsonParseException e) {
                        exception = new IOException(e);
                    }
                }
                listener.onResultBack(exception != null ? -1 : status < 400 ? 1 : -2, entity, exception);
            }
        }, params);
    }

    private static void post(final String path, final Answer answer, final String... params) {
        EXECUTOR.execute(() -> {
            int status = -1;
            String body = null;
            IOException exception = null;
            try {
                StringBuilder form = new StringBuilder();
                for (int i = 0; i < params.length; i += 2) {
                    form.append(i == 0 ? "" : "&").append(params[i]).append('=')
                            .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
                }
                String server = System.getProperty("cloud.server");
                if (server == null) {
                    throw new IOException("No cloud server (system property cloud.server)");
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(new URL(server), path).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
                status = connection.getResponseCode();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                }
                body = bytes.toString("UTF-8");
            } catch (IOException e) {
                exception = e;
            }
            answer.onAnswer(status, body, exception);
        });
    }

    private static String errorOf(String body) {
        try {
            JsonObject error = JsonParser.parseString(body).getAsJsonObject();
            return error.get("error_description").getAsString();
        } catch (RuntimeException e) {
            return body;
        }
    }
}
