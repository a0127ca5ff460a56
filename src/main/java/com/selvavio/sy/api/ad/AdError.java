package com.selvavio.sy.api.ad;

/** An error of a load or a show: its code and message. */
public class AdError {
    /** The request failed (the network, the answer, or the SDK not started). */
    public static final int ERROR_REQUEST_UNKNOWN = 50000;
    /** The server has no ad for the slot. */
    public static final int ERROR_REQUEST_AD_EMPTY = 50001;

    private final int code;
    private final String message;

    public AdError(int code) {
        this(code, code == ERROR_REQUEST_AD_EMPTY ? "no ad" : "request failed");
    }

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
