/*
 * Receives download progress percentages and status text updates.
 */
package com.selvavio.download;

/**
 * 下载监听
 */
public interface DownloadListener {
    void onProgress(int progress);

    void onStatusText(String context);
}
