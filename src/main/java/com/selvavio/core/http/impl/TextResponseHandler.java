package com.selvavio.core.http.impl;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/** An answer read as text. */
public abstract class TextResponseHandler extends ResponseHandler {

    public abstract void onSuccess(String text);

    public abstract void onFailure(Throwable error);

    @Override
    final void read(HttpURLConnection connection) throws IOException {
        final String text;
        try (InputStream in = connection.getInputStream()) {
            text = new String(readAll(in), StandardCharsets.UTF_8);
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(text);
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
