/*
 * Download listener set on every native ad that NativeAdLoader loads. Each overridden callback has
 * an empty body, so download progress, failure, completion, pause and install events are ignored.
 */
package com.selvavio.sa.ad;

import com.selvavio.sy.api.ad.SYDownloadListener;

public final class NoOpDownloadListener extends SYDownloadListener.SYDownloadListenerWrapper {


    @Override
    public void onInstalled() {

    }

    @Override
    public void onDownloadStart() {

    }

    @Override
    public void onDownloadUpdate(long current, long total) {

    }

    @Override
    public void onDownloadFailed() {

    }

    @Override
    public void onDownloadCompleted() {

    }

    @Override
    public void onDownloadPaused() {

    }
}
