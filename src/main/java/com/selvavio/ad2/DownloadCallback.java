package com.selvavio.ad2;

/** Hears whether an ad's images were loaded. */
public interface DownloadCallback {
    void onSuccess();

    void onDownloadFail();
}
