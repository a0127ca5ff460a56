/*
 * Callbacks for SDK startup: onError gets the failure code as text, and onReady signals success.
 */
package com.selvavio.sa.ad;

public interface SdkInitListener {
    void onError(String code, String message);

    void onReady();
}
