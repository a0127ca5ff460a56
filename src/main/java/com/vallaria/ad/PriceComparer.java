package com.vallaria.ad;

import android.os.SystemClock;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Compares the waterfall (bidFlow) with the bidding group (priceGroup) and reports one winner.
 * State 0/1 means the comparison is still running, 2 means it failed and 3 means it is done.
 */
public final class PriceComparer {

    public final AtomicInteger state = new AtomicInteger(0); //2-失败；3-完成；
    public DefaultAdCache cache;
    public AdTag bidFlow;
    public long startTime;

    public AdTag priceGroup;

    public static AdTag getBidFlow(PriceComparer comparer) {
        return comparer.bidFlow;
    }

    /**
     * While state is 1, loaded ads go into the comparison's own temporary cache. Otherwise only
     * ads that support caching go into the shared pool. Null or empty lists are ignored.
     */
    public static void cacheList(PriceComparer comparer, List<AdInstance> adInstances) {
        if (adInstances != null && !adInstances.isEmpty()) {
            if (comparer.state.get() == 1) {
                comparer.cache.addAds(adInstances);
            } else {
                for (AdInstance adInstance : adInstances) {
                    if (adInstance != null && adInstance.isSupportCache()) {
                        ((AdCachePool) AdCacheManager.getInstance()).addAd(adInstance);
                    }
                }
            }
        }
    }


    /**
     * Trigger 2 may return early. Trigger 21 forces a result without waiting for either group. Any
     * other trigger decides only once both groups are ready.
     */
    public static void dispatchResult(PriceComparer comparer, AdLoader3 adLoader3, int trigger, LayerLoadCallback callback, List<AdInstance> adInstances) {
        int state = comparer.state.get();
        // Ads arriving after the comparison has ended are reported as not used and dropped.
        if (state == 3 || state == 2) { //比价已结束
            if (adInstances != null && !adInstances.isEmpty()) {
                AdResultReporter.reportResult(adInstances.get(0), null, false, true);
            }
            return;
        }
        if (callback == null) {
            return;
        }
        AdLogger.logLoad(adLoader3, "(比价)开始：trigger=" + trigger);
        // On a tie the bidding group wins here. For example, eCPM 100 against 100 returns
        // priceGroupAd at once.
        if (trigger == 2) { //竞价组出价不低于瀑布流时直接回调
            AdInstance priceGroupAd = null;
            if (comparer.priceGroup != null) {
                priceGroupAd = ((AdConfig2) comparer.priceGroup).getAd(false, false);
            }
            AdInstance bidFlowAd = null;
            if (comparer.bidFlow != null) {
                bidFlowAd = ((AdConfig2) comparer.bidFlow).getAd(false, true);
            }
            if (bidFlowAd != null && !bidFlowAd.isFailed() && priceGroupAd != null && priceGroupAd.getEcpm() >= bidFlowAd.getEcpm()) {
                AdLogger.logLoadState(adLoader3, null, priceGroupAd, "(比价)回调：");
                // Set before the callback so that a re-entrant trigger sees the comparison as
                // ended.
                if (!comparer.state.compareAndSet(1, 3)) {
                    return;
                }
                AdResultReporter.reportResult(priceGroupAd, bidFlowAd, true, false);
                callback.onLayerSuccess(Collections.singletonList(priceGroupAd));
                AdEventReporter.Builder builder = AdEventReporter.builderForEvent("load");
                builder.request = adLoader3;
                builder.loadedAd = priceGroupAd;
                builder.duration = SystemClock.elapsedRealtime() - comparer.startTime;
                builder.successCount = comparer.cache != null ? comparer.cache.cacheSize() : 0;
                builder.code = 1;
                new AdEventReporter(builder);
                return;
            }
        }
        // On timeout, whatever each group already has is taken, even if it is not ready.
        boolean forceReturn = trigger == 21;
        if (trigger != 21) {
            if (getBidFlow(comparer) != null && !((AdConfig2) getBidFlow(comparer)).isReady()) {
                AdLogger.logLoadState(adLoader3, null, null, "(比价)瀑布流尚未结束。");
                return; //瀑布流尚未结束，不判断
            }
            if (comparer.priceGroup != null && !((AdConfig2) comparer.priceGroup).isReady()) {
                AdLogger.logLoadState(adLoader3, null, null, "(比价)竞价组尚未结束。");
                return; //竞价组尚未结束，不判断
            }
        }
        AdInstance bidFlowAd = comparer.bidFlow != null ? ((AdConfig2) comparer.bidFlow).getAd(forceReturn, false) : null;
        AdInstance priceGroupAd = comparer.priceGroup != null ? ((AdConfig2) comparer.priceGroup).getAd(forceReturn, false) : null;
        AdLogger.logLoadState(adLoader3, null, bidFlowAd, "(比价)瀑布流：");
        AdLogger.logLoadState(adLoader3, null, priceGroupAd, "(比价)竞价组：");
        AdInstance targetAd = null;
        // On a tie the waterfall wins here, the opposite of the trigger 2 path. A missing group
        // loses to any ad.
        if (priceGroupAd != null && (bidFlowAd == null || bidFlowAd.getEcpm() < priceGroupAd.getEcpm())) {
            targetAd = priceGroupAd;
        } else {
            targetAd = bidFlowAd;
        }
        // The temporary cache is released whatever the outcome.
        AdCacheManager.cacheAds(comparer.cache);
        AdEventReporter.Builder builder;
        if (targetAd != null) {
            AdLogger.logLoadState(adLoader3, null, targetAd, "(比价)回调：");
            if (!comparer.state.compareAndSet(1, 3)) {
                return;
            }
            // The third argument tells the reporter whether the bidding group won.
            AdResultReporter.reportResult(priceGroupAd, bidFlowAd, targetAd.equals(priceGroupAd), false);
            callback.onLayerSuccess(Collections.singletonList(targetAd));
            builder = AdEventReporter.builderForEvent("load");
            builder.request = adLoader3;
            builder.loadedAd = targetAd;
            builder.duration = SystemClock.elapsedRealtime() - comparer.startTime;
            builder.successCount = comparer.cache != null ? comparer.cache.cacheSize() : 0;
            builder.code = 1;
        } else {
            AdLogger.logLoadState(adLoader3, null, null, "(比价)回调：");
            if (!comparer.state.compareAndSet(1, 2)) {
                return;
            }
            callback.onFailure(10827, "未加载到广告");
            builder = AdEventReporter.builderForEvent("load");
            builder.request = adLoader3;
            builder.duration = SystemClock.elapsedRealtime() - comparer.startTime;
            builder.code = 10827;
            // The same failure code is used for both cases; only the message tells a timeout from
            // an empty result.
            builder.msg = trigger == 21 ? "超时" : "未加载到广告";
        }
        new AdEventReporter(builder);
    }

    /**
     * Releases the temporary cache only once both groups have finished. A group that is null
     * counts as finished.
     */
    public static void clearTempCache(PriceComparer comparer, AdLoader3 adLoader3) {
        boolean getBidFlowFinish = getBidFlow(comparer) == null || ((AdConfig2) comparer.bidFlow).isFinish.get();
        boolean priceGroupFinish = comparer.priceGroup == null || ((AdConfig2) comparer.priceGroup).isFinish.get();
        if (!getBidFlowFinish || !priceGroupFinish) {
            return;
        }
        AdLogger.logCache(adLoader3, comparer.cache, "临时缓存：");
        AdCacheManager.cacheAds(comparer.cache); //清空临时缓存
    }
}
