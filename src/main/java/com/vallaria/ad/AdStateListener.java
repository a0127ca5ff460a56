package com.vallaria.ad;

import java.io.File;

/** Hears what became of an own ad's click: the app opened, its download finished or failed. */
public interface AdStateListener {
    void onAppOpened(String packageName);

    void onDownloadFinished(String packageName, File file);

    void onDownloadFailed(String packageName, int code);
}
