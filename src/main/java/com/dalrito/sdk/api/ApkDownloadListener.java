package com.dalrito.sdk.api;

/** Told about the download of an ad's app. */
public interface ApkDownloadListener {
}
