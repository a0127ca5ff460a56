/*
 * Keeps loaded ads in a concurrent set ordered by CacheOrder.comparator and hands out the first
 * one that fits a request. pickCachedAd walks the set in that order, drops entries that no longer
 * qualify for caching and skips those whose eCPM, ad id or type do not match. addAd and addAds
 * fill the set, and only addAd checks isSupportCache.
 */
package com.vallaria.ad;

import android.text.TextUtils;

import com.vallaria.ad.core.AdParams;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告缓存池
 */
public class AdCachePool implements AdCache {
    /**
     * Ordering and duplicate detection both come from CacheOrder.comparator. Two ads it ranks
     * equal count as one entry, so adding the second leaves the set unchanged.
     */
    public final ConcurrentSkipListSet<AdInstance>cachedAds=new ConcurrentSkipListSet<>(CacheOrder.comparator);

    /**
     * Returns the first matching ad in comparator order, or null, and does not remove the returned
     * ad from the set. Only entries visited before the match are checked for invalidation, so
     * stale entries after it stay until a later call reaches them.
     */
    public final AdInstance pickCachedAd(final AdRequestConfig adRequestConfig) {
        // Gathered during the walk and removed with a single removeAll after it.
        final HashSet<AdInstance>toInvalidate=new HashSet<>();
        Iterator<AdInstance> iterator = cachedAds.iterator();
        AdInstance picked = null;
        while (iterator.hasNext()) {
            AdInstance adInstance = iterator.next();
            if (adInstance == null) {
                continue;
            }
            // 不支持缓存、已失效（加载超过2小时）或正被使用的广告移出缓存
            if (!adInstance.isSupportCache() || adInstance.isReady() || adInstance.getStatus() > 0) {
                toInvalidate.add(adInstance);
                continue;
            }
            // The request's width carries the lowest eCPM that it takes.
            if (adInstance.getEcpm() < adRequestConfig.width) {
                continue;
            }
            {
                String adId = adRequestConfig.extraData;
                // An empty request id matches nothing.
                if (TextUtils.isEmpty(adId)) {
                    continue;
                }
                // A match needs the request's extraData to equal the cached ad's AdParams id. An
                // ad with no config or no params gets a null id and never matches a non-empty
                // request id.
                AdLoader3 source = adInstance.getAdConfig();
                AdParams params;
                String cachedAdId;
                if (source != null && (params = source.adParams) != null) {
                    cachedAdId = params.getAdId();
                } else {
                    cachedAdId = null;
                }
                if (!adId.equals(cachedAdId)) {
                    continue;
                }
            }
            if (adInstance.getAdConfig() != null) {
                // The request's height carries the ad type; 0 accepts any type.
                int sourceType = adRequestConfig.height;
                if (sourceType != 0 && sourceType != adInstance.getAdConfig().adType) {
                    continue;
                }
            }
            picked = adInstance;
            break;
        }
        cachedAds.removeAll(toInvalidate);
        AdLogger.logCache(null,this,new Object[]{"当前缓存广告："});
        return picked;
    }

    public final int cacheSize() {
        return cachedAds.size();
    }

    public final boolean addAd(AdInstance adInstance) {
        if (!adInstance.isSupportCache()){
            return false;
        }
        cachedAds.add(adInstance);
        return true;
    }

    public final boolean addAds(List<AdInstance> adInstances) {
        if (adInstances != null && !adInstances.isEmpty()) {
            cachedAds.addAll(adInstances);
            return true;
        }
        return false;
    }

}
