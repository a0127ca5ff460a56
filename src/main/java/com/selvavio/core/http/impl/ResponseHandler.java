package com.selvavio.core.http.impl;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/** Receives a request's answer: reads it on the client's thread and reports on the main thread. */
public abstract class ResponseHandler {

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Reads the answer of a connection whose status is 2xx. */
    abstract void read(HttpURLConnection connection) throws IOException;

    /** The request failed or its answer could not be read. */
    abstract void fail(Throwable error);

    static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
