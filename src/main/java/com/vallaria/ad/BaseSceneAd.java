/*
 * Holds the ad currently bound to a scene, answers price and bid calls for it, and before showing
 * swaps in a cached ad when the cache offers one. Within this class, bindAd is the only method
 * that changes currentAd: it retires the previous ad, derives platformAd from the new one, rewires
 * the listener holder and rebuilds adStatus. setListener and bindAd both point listenerHolder at
 * the current ad, so either order leaves the callback wired.
 */
package com.vallaria.ad;

import com.vallaria.ad.base.utils.ThreadUtils;
import com.vallaria.ad.core.scene.base.CommonAd;
import com.vallaria.ad.core.scene.base.CommonInteractionListener;

import java.lang.ref.WeakReference;

public class BaseSceneAd<Listener extends CommonInteractionListener, Ad extends CommonAd<?>, MAd extends CommonAd<?>> {

    /**
     * Platform-side ad taken from currentAd.getAd() on each non-null bind; a null bind leaves it
     * unchanged.
     */
    public MAd platformAd;
    public AdInstance currentAd;
    public AdLoader3 request;

    /**
     * Created on the first non-null setListener call; keeps weak references to the bound ad and
     * the request.
     */
    public AdHolder listenerHolder;

    /**
     * Snapshot of the bound ad rebuilt by each bindAd call; null until the first one.
     */
    public AdStatus adStatus;

// region: 价格与竞价

    public final int getPrice2() {
        // Returns -1 when no ad is bound, otherwise the bound ad's price.
        return currentAd != null ? currentAd.getPrice() : -1;
    }

    public final void bidLoss2(int courtFeeType, String winPlatform, int winPrice) {
        if (currentAd != null) {
            currentAd.reportBidResult(null, courtFeeType, winPlatform, winPrice);
        }
    }

    public final void bidWin2(String winPlatform, int winPrice) {
        if (currentAd != null) {
            // Passes -1 in the slot that bidLoss2 fills with courtFeeType.
            currentAd.reportBidResult(null, -1, winPlatform, winPrice);
        }
    }

    public final boolean isRealPrice2() {
        if (currentAd != null) {
            // The price counts as real only once the bound ad reports it is loaded.
            return currentAd.isLoaded();
        }
        return false;
    }

    // endregion

    public final boolean tryShowCachedAd() {
        // The result starts as whether the current ad can show; its eCPM is truncated to int, e.g.
        // 85.9 becomes 85, and passed to the cache as width.
        int width = 0;
        boolean result = false;
        if (currentAd != null && currentAd.isCanShow()) {
            width = (int) currentAd.getEcpm();
            result = true;
        }

        AdLogger.logShow(request, currentAd, "展示前检测，原广告为：");
        String placementId = null;
        int adStyle = 0;
        String placementId2;
        // Without request params the lookup uses a null placement id and ad type 0.
        if (request == null || request.adParams == null) {
            placementId2 = placementId;
        } else {
            placementId2 = request.adParams.getAdId();
            adStyle = request.adType;
        }
        final AdCache cache = AdCacheManager.getInstance();
        // The lookup config carries the placement id in extraData, the ad type in height and the
        // current eCPM in width, with mute and autoplay on and adStyle at Integer.MAX_VALUE.
        AdRequestConfig.Builder cacheConfigBuilder = new AdRequestConfig.Builder();
        cacheConfigBuilder.extraData = placementId2;
        cacheConfigBuilder.height = adStyle;
        cacheConfigBuilder.muteEnabled = true;
        cacheConfigBuilder.autoPlayEnabled = true;
        cacheConfigBuilder.width = width;
        cacheConfigBuilder.adStyle = Integer.MAX_VALUE;
        AdRequestConfig cacheConfig = new AdRequestConfig(cacheConfigBuilder);
        // The cast requires AdCacheManager to return an AdCachePool.
        AdInstance cacheAd = ((AdCachePool) cache).pickCachedAd(cacheConfig);

        AdLogger.logShow(request, cacheAd, "展示前检测，缓存更高价广告为：");
        // A cached ad replaces the current one through bindAd and makes the method return true
        // even if the current ad could not show.
        if (cacheAd != null) {
            this.bindAd(cacheAd);
            return true;
        }
        return result;
    }

    // region: Base API
    public final void prepareAd() {
        // Pauses the bound ad; the show paths run this before displaying.
        if (currentAd != null) {
            currentAd.pause();
        }
    }

    public final void bindAd(final AdInstance adInstance) {
        if (adInstance != null) {
            adInstance.resume();
            // currentAd still holds the outgoing ad here, so the task runs on the UI thread 3000
            // ms later against the ad being replaced.
            ThreadUtils.runInUIThreadDelayed(new AdDestroyTask(currentAd), 3000L);
        }
        // Called before currentAd is reassigned, so it acts on the outgoing ad.
        AdUtils.destroyAd(currentAd);
        currentAd = adInstance;
        if (adInstance != null) {
            platformAd = adInstance.getAd();
            if (listenerHolder != null) {
                adInstance.setDisplayCallback(listenerHolder);
                listenerHolder.adRef = new WeakReference<>(adInstance);
            }
        }
        // A fresh status is built every time; for a null ad all its fields stay at their defaults.
        AdStatus adStatus = new AdStatus();
        if (adInstance != null) {
            if (adInstance.getAdSource() != null) {
                adStatus.adId = adInstance.getAdSource().adId;
                adStatus.platformId = adInstance.getAdSource().platformId;
            }
            adStatus.platformName = adInstance.getPlatformName();
            adStatus.price = adInstance.getPrice();
            if (adInstance.getAdConfig() != null && adInstance.getAdConfig().adParams != null) {
                adStatus.tagId = adInstance.getAdConfig().adParams.getAdId();
            }
        }
        this.adStatus = adStatus;
    }

    public final void setListener(Listener listener) {
        // A null listener is ignored and keeps any existing one.
        if (listener == null) {
            return;
        }
        if (listenerHolder == null) {
            listenerHolder = new AdHolder(listener);
            if (currentAd != null) {
                currentAd.setDisplayCallback(listenerHolder);
                listenerHolder.adRef = new WeakReference<>(currentAd);
            }
            // The request reference is captured only on this first call; later calls just swap the
            // listener.
            listenerHolder.requestRef = new WeakReference<>(request);
            return;
        }
        listenerHolder.listener = listener;
    }
// endregion

}
