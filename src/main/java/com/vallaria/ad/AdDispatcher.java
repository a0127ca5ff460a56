package com.vallaria.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.vallaria.ad.base.utils.ContextUtil;
import com.vallaria.ad.base.utils.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Carries out an own ad's click on an app: launches it, or downloads its file (resuming a part). */
public final class AdDispatcher {
    public static final class Holder {
        public static final AdDispatcher INSTANCE = new AdDispatcher();
    }

    /** The ETag of each partly downloaded file, by URL, that a resumed download must match. */
    public final Map<String, String> etags = new ConcurrentHashMap<>();

    /** The file of an app's download (its part while unfinished), by package, else by URL. */
    static File file(Context context, String packageName, String url, boolean part) {
        String name = !TextUtils.isEmpty(packageName) ? packageName : Integer.toHexString(String.valueOf(url).hashCode());
        return new File(new File(context.getCacheDir(), "yo_download"), name + (part ? ".apk.part" : ".apk"));
    }

    public boolean openApp(Context context, String packageName, String appName, long versionCode, AdStateListener listener) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent == null) {
                return false;
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Throwable e) {
            Logger.logError(null, new Object[]{"openApp failed: ", packageName, " ", e});
            return false;
        }
        Logger.logInfo("openApp: ", appName, " ", versionCode);
        if (listener != null) {
            listener.onAppOpened(packageName);
        }
        return true;
    }

    public void downloadApp(Context context, String packageName, String appName, long versionCode, String url, AdStateListener listener) {
        download(ContextUtil.getContext(context), packageName, url, listener, true);
    }

    /** Goes on with a download from where its part ends (or from the start when restart is set). */
    public void resumeDownload(String pageUrl, String packageName, String appName, long versionCode, String url,
                               AdStateListener listener, boolean restart) {
        download(ContextUtil.getContext(), packageName, url, listener, restart);
    }

    private void download(Context context, String packageName, String url, AdStateListener listener, boolean restart) {
        if (context == null || TextUtils.isEmpty(url)) {
            notifyFailed(listener, packageName, 0);
            return;
        }
        ThreadUtils.runInGlobalWorkThread(() -> {
            File part = file(context, packageName, url, true);
            File done = file(context, packageName, url, false);
            part.getParentFile().mkdirs();
            if (restart) {
                part.delete();
                etags.remove(url);
            }
            DownloadInfo info = new DownloadInfo();
            info.startOffset = part.length();
            DownloadConnection.DownloadConnectionBuilder builder = new DownloadConnection.DownloadConnectionBuilder();
            builder.downloadInfo = info;
            builder.downloadId = url.hashCode();
            builder.url = url;
            builder.etag = info.startOffset > 0 ? etags.get(url) : null;
            UrlConnectionWrapper handle = null;
            try {
                handle = (UrlConnectionWrapper) builder.build().openConnection();
                int code = handle.getResponseCode();
                if (code != 200 && code != 206) {
                    // A file that changed since its part was fetched starts again next time.
                    part.delete();
                    notifyFailed(listener, packageName, code);
                    return;
                }
                String etag = handle.urlConnection.getHeaderField("ETag");
                if (etag != null) {
                    etags.put(url, etag);
                }
                try (InputStream in = handle.urlConnection.getInputStream();
                     OutputStream out = new FileOutputStream(part, code == 206)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                done.delete();
                if (!part.renameTo(done)) {
                    notifyFailed(listener, packageName, 0);
                    return;
                }
                etags.remove(url);
                if (listener != null) {
                    ThreadUtils.runInUIThread(() -> listener.onDownloadFinished(packageName, done));
                }
            } catch (Throwable e) {
                Logger.logError(null, new Object[]{"download failed: ", url, " ", e});
                notifyFailed(listener, packageName, -1);
            } finally {
                if (handle != null) {
                    handle.release();
                }
            }
        });
    }

    private static void notifyFailed(AdStateListener listener, String packageName, int code) {
        if (listener != null) {
            ThreadUtils.runInUIThread(() -> listener.onDownloadFailed(packageName, code));
        }
    }
}
