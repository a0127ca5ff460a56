package com.vallaria.ad;

import java.net.HttpURLConnection;
import java.net.URL;

/** Sends one request on the dispatcher's thread: a GET (method 1), or a POST of its JSON body. */
public final class RequestTask<T> implements Runnable {
    public final HttpClient request;
    public final HttpCallback callback;

    public RequestTask(HttpClient request, HttpCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        boolean delivered = false;
        try {
            connection = (HttpURLConnection) new URL(HttpClient.resolve(request.url)).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (request.method != 1) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.getOutputStream().write(String.valueOf(request.body != null ? request.body : "{}").getBytes("UTF-8"));
            }
            int status = connection.getResponseCode();
            String text = HttpClient.read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (callback != null) {
                if (status < 400) {
                    Object result = request.parseJson && !text.trim().isEmpty() ? new org.json.JSONObject(text) : text;
                    delivered = true;
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(status, text);
                }
            }
        } catch (Throwable e) {
            if (callback != null && !delivered) {
                callback.onFailure(-1, String.valueOf(e));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
