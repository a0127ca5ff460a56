package com.selvavio.core.http.impl;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** An answer read as a JSON object; an answer that is no JSON object is a failure. */
public abstract class JsonObjectResponseHandler extends ResponseHandler {

    public abstract void onSuccess(JSONObject data);

    public abstract void onFailure(Throwable error);

    @Override
    final void read(HttpURLConnection connection) throws IOException {
        final JSONObject data;
        try (InputStream in = connection.getInputStream()) {
            data = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(data);
            }
        });
    }

    @Override
    final void fail(final Throwable error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                onFailure(error);
            }
        });
    }
}
