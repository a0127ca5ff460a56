package com.ixvovo.openadsdk.common;

/**
 * The SDK's own errors.
 */
public class BaseException extends Exception {

    public BaseException(String message) {
        super(message);
    }
}
