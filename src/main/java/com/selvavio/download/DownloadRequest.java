/*
 * Pairs a download's Context with a DownloadTask that can be assigned after construction.
 */
package com.selvavio.download;

import android.content.Context;

public final class DownloadRequest {
    public final Context context;

    public DownloadTask task;

    public DownloadRequest(Context context) {
        this.context = context;
    }
}
