package com.selvavio.sy.api;

/** Hears how SYAdSdk.start ended. */
public interface SYAdSdkInitCallback {
    void onSuccess();

    void onFail(int code, String message);
}
