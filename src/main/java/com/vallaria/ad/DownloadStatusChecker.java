package com.vallaria.ad;

import android.content.Context;

import com.vallaria.ad.base.utils.ContextUtil;

/** Where an own ad's app download stands: 100 finished, 101 started and not finished, 0 none. */
public final class DownloadStatusChecker {
    public static int getDownloadStatus(String packageName, String url) {
        Context context = ContextUtil.getContext();
        if (context == null) {
            return 0;
        }
        if (AdDispatcher.file(context, packageName, url, false).exists()) {
            return 100;
        }
        return AdDispatcher.file(context, packageName, url, true).exists() ? 101 : 0;
    }
}
