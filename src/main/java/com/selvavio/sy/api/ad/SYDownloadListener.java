package com.selvavio.sy.api.ad;

/** Hears the download of an ad's app. */
public interface SYDownloadListener {
    void onDownloadStart();

    void onDownloadUpdate(long current, long total);

    void onDownloadPaused();

    void onDownloadFailed();

    void onDownloadCompleted();

    void onInstalled();

    abstract class SYDownloadListenerWrapper implements SYDownloadListener {
    }
}
