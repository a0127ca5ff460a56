/*
 * Keeps one process-wide default ad cache in the SDK config holder, created on first request, and
 * copies the cache-capable ads of another cache into it. Both methods treat any AdCache as an
 * AdCachePool.
 */
package com.vallaria.ad;

import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告缓存管理类
 */
public final class AdCacheManager {
    /**
     * 获取默认的缓存实例
     */
    public static AdCache getInstance() {
        SdkConfigHolder sdkConfig = SdkConfigHolder.Holder.INSTANCE;
        // The check is repeated inside the lock so that two threads racing here create only one
        // DefaultAdCache.
        if (null == sdkConfig.cacheInstance) {
            synchronized (DefaultAdCache.class) {
                if (null == sdkConfig.cacheInstance) {
                    sdkConfig.cacheInstance = new DefaultAdCache();
                }
            }
        }
        return sdkConfig.cacheInstance;
    }

    /**
     * 将源缓存中支持缓存的广告复制到默认缓存池中
     *
     * @param source 源缓存对象
     */
    public static void cacheAds(AdCache source) {
        if (null == source) {
            return;
        }
        // Because of this cast, source must be an AdCachePool. Below, null entries and ads whose
        // isSupportCache is false are skipped, and the rest are added one by one to the default
        // pool.
        ConcurrentSkipListSet<AdInstance> cachedAds = ((AdCachePool) source).cachedAds;
        if (null == cachedAds || cachedAds.isEmpty()) {
            return;
        }
        for (AdInstance adInstance : cachedAds) {
            if (null == adInstance || !adInstance.isSupportCache()) {
                continue;
            }
            ((AdCachePool) AdCacheManager.getInstance()).addAd(adInstance);
        }
    }
}
