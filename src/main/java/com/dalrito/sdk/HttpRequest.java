package com.dalrito.sdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One HTTP request, sent on a thread of the SDK's; the handler gets the answer there. */
public class HttpRequest {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface ResponseHandler {
        void onResponse(int code, String body);

        void onFailure(IOException e);
    }

    public final String url;
    public final Map<String, String> headers = new HashMap<>();
    public String requestMethod = "GET";

    public HttpRequest(String url) {
        this.url = url;
    }

    public void send(final ResponseHandler handler) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setRequestMethod(requestMethod);
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                    int code = connection.getResponseCode();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                        byte[] buffer = new byte[4096];
                        for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                            body.write(buffer, 0, n);
                        }
                    }
                    handler.onResponse(code, body.toString("UTF-8"));
                } catch (IOException e) {
                    handler.onFailure(e);
                }
            }
        });
    }
}
