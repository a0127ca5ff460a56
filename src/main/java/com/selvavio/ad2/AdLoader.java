package com.selvavio.ad2;

import com.selvavio.core.http.impl.FileResponseHandler;
import com.selvavio.core.http.impl.HttpClientFactory;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import com.selvavio.core.bean.BidBean;

/** Downloads an ad's media into the SDK's cache, once per url however many ads wait for it. */
public final class AdLoader {
    public static final AdLoader INSTANCE = new AdLoader();
    /** The media files loaded so far, by url. */
    public static final ConcurrentHashMap<String, File> cache = new ConcurrentHashMap<>();

    private AdLoader() {
    }

    /** Loads the images of the bid's ad into the cache; the callback hears once all are there or one failed. */
    public void load(long slotId, BidBean bid, final AdLoadCallback callback) {
        final java.util.List<BidBean.AdsBean.CreativeBean.AdmBean.ImgBean> images = bid.getAds().get(0).getCreative().getAdm().getImgs();
        if (images == null || images.isEmpty()) {
            callback.onDownloadFail();
            return;
        }
        final AtomicInteger left = new AtomicInteger(images.size());
        final boolean[] failed = new boolean[1];
        for (BidBean.AdsBean.CreativeBean.AdmBean.ImgBean image : images) {
            final String url = image.getUrl();
            final File file = new File(CacheCleaner.getInstance().cacheDir, CacheCleaner.getFileName(url));
            CacheCallback done = new CacheCallback() {
                @Override
                public void onCacheResult(boolean ok) {
                    if (ok) {
                        cache.put(url, file);
                    } else if (!failed[0]) {
                        failed[0] = true;
                        callback.onDownloadFail();
                    }
                    if (left.decrementAndGet() == 0 && !failed[0]) {
                        callback.onLoadSuccess(0);
                    }
                }
            };
            if (file.length() > 0) {
                done.onCacheResult(true);
            } else {
                file.getParentFile().mkdirs();
                download(url, file, done);
            }
        }
    }

    public void download(final String url, final File file, CacheCallback callback) {
        List<CacheCallback> waiting = new CopyOnWriteArrayList<>();
        waiting.add(callback);
        synchronized (AdLoader.class) {
            List<CacheCallback> running = AdCache.downloads.putIfAbsent(url, waiting);
            if (running != null) {
                running.add(callback);
                return;
            }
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
        List<CacheCallback> waiting;
        synchronized (AdLoader.class) {
            waiting = AdCache.downloads.remove(url);
        }
        if (waiting != null) {
            for (CacheCallback callback : waiting) {
                callback.onCacheResult(ok);
            }
        }
    }
}
