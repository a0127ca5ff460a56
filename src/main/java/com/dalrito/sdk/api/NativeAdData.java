package com.dalrito.sdk.api;

/** A native ad handed to the app. */
public interface NativeAdData {
    /** Frees the ad; it is not shown again. */
    void destroy();
}
