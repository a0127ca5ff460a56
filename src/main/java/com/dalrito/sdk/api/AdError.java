package com.dalrito.sdk.api;

/** Why an ad did not load: the server's or the SDK's code and message. */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
