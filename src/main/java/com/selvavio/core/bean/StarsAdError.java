package com.selvavio.core.bean;

/** An error that the SDK reports: its code and message. */
public class StarsAdError {
    private final String code;
    private final String message;

    public StarsAdError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public StarsAdError(int code, String message) {
        this(String.valueOf(code), message);
    }

    /** The error of a code (as text) and message that another SDK reported. */
    public static StarsAdError parseErr(String code, String message) {
        return new StarsAdError(code, message);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
