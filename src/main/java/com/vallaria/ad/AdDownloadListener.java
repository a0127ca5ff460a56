package com.vallaria.ad;

/** Hears the pre-download dialog's answer. */
public interface AdDownloadListener {
    void onDownloadConfirmed();

    void onDownloadCancelled();
}
