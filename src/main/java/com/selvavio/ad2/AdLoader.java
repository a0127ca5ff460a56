package com.selvavio.ad2;

import com.selvavio.core.http.impl.FileResponseHandler;
import com.selvavio.core.http.impl.HttpClientFactory;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Downloads an ad's media into the SDK's cache, once per url however many ads wait for it. */
public final class AdLoader {
    public static final AdLoader INSTANCE = new AdLoader();

    private AdLoader() {
    }

    public void download(final String url, final File file, CacheCallback callback) {
        List<CacheCallback> waiting = new CopyOnWriteArrayList<>();
        waiting.add(callback);
        List<CacheCallback> running = AdCache.downloads.putIfAbsent(url, waiting);
        if (running != null) {
            running.add(callback);
            return;
        }
        final File part = new File(file.getPath() + ".part");
        HttpClientFactory.getAsyncClient().get(url, 0, new FileResponseHandler(part, false, 1) {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
            }

            @Override
            public void onSuccess(File downloaded) {
                finish(url, downloaded.renameTo(file));
            }

            @Override
            public void onFailure(Throwable error, File downloaded) {
                downloaded.delete();
                finish(url, false);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private static void finish(String url, boolean ok) {
        List<CacheCallback> waiting = AdCache.downloads.remove(url);
        if (waiting != null) {
            for (CacheCallback callback : waiting) {
                callback.onCacheResult(ok);
            }
        }
    }
}
