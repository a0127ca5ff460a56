/*
 * Single no-argument callback, returning nothing, for signalling success.
 */
package com.selvavio.download;

public interface SuccessCallback {
    void onSuccess();
}
