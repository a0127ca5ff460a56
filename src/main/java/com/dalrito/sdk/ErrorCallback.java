/*
 * Carries an ad error onto the TaskRunner so that a NativeAdManager's load listener gets
 * onAdError, but only if the manager still holds a listener and the flag given at construction
 * allows it.
 */
package com.dalrito.sdk;

import com.dalrito.sdk.api.AdError;

public class ErrorCallback extends TaskRunner.TaskCallback {
    public final NativeAdManager manager;
    public final boolean notifyListener;
    public final AdError error;

    @Override
    public void callback(Exception exception) {
        // The listener is read when the task runs, not when it is built, so a release() in between
        // silences the error.
        if (manager.loadListener != null && notifyListener)
            manager.loadListener.onAdError(error);
    }

    public ErrorCallback(NativeAdManager manager, boolean listener, AdError error) {
        this.manager = manager;
        this.notifyListener = listener;
        this.error = error;
    }
}
