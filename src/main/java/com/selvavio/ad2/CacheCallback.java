package com.selvavio.ad2;

/** Hears whether an ad's media reached the SDK's cache. */
public interface CacheCallback {
    void onCacheResult(boolean ok);
}
