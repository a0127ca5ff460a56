package com.nordatra.base.http.error;

/**
 * Why a request failed: the server's refusal or the transport's error.
 */
public class HttpError {

    private final String message;

    public HttpError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
