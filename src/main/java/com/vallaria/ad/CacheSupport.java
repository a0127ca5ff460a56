package com.vallaria.ad;

/**
 * Lets an ad state whether it may be kept in the cache.
 */
public interface CacheSupport {
    boolean isSupportCache();
}
