package com.dalvafen.http.cache;

import android.util.Log;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Writes what the app caches on a worker thread, a short delay after it is put, each write under a
 * key (the file's path): a write still waiting is dropped by removeTask, so that of several quick
 * puts for one key only the newest is written.
 *
 * @param <T> the type of the cached content
 */
public class LocalCacheManager<T> {

    private static final String TAG = "LocalCacheManager";
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();
    private static final Map<String, Future<?>> TASKS = new ConcurrentHashMap<>();

    /** Where content of one type is written. */
    public interface Cache<T> {
        void write(Source<T> source) throws IOException;
    }

    /** A piece of content and where it goes. */
    public interface Source<T> {
    }

    private final Cache<T> mCache;

    private LocalCacheManager(Cache<T> cache) {
        mCache = cache;
    }

    /** Drops the write waiting under the key, if any. */
    public void removeTask(String key) {
        Future<?> task = TASKS.remove(key);
        if (task != null) {
            task.cancel(false);
        }
    }

    /** Writes the source after the delay (ms), under the key. */
    public void put(final Source<T> source, final String key, long delayMillis) {
        final AtomicReference<Future<?>> self = new AtomicReference<>();
        self.set(EXECUTOR.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    mCache.write(source);
                } catch (IOException e) {
                    Log.w(TAG, "Cannot cache " + key, e);
                }
                TASKS.remove(key, self.get());
            }
        }, delayMillis, TimeUnit.MILLISECONDS));
        TASKS.put(key, self.get());
    }

    public static class Builder<T> {
        private Cache<T> mCache;

        public Builder<T> setCache(Cache<T> cache) {
            mCache = cache;
            return this;
        }

        public LocalCacheManager<T> build() {
            return new LocalCacheManager<>(mCache);
        }
    }
}
