/*
 * Represents one load attempt against one ad source, from request to bid report. load finds the
 * initialized platform source in AdStateRegistry and posts an AdLoadTask to the UI thread; on an
 * early failure it calls onLoadFailed itself. onLoadSuccess and onLoadFailed set loadState,
 * loadEndTime and the price fields, send a "req" event unless requestReported is set, and pass the
 * layer callback to a worker thread. notifyLoadResult and setAdListener share pendingListener and
 * pendingResult, so a result reaches the listener whichever side comes first. getAd and
 * setDisplayCallback check the six platform ad fields in the same order, so the first non-null one
 * is the ad used everywhere.
 */
package com.vallaria.ad;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.vallaria.ad.base.utils.ThreadUtils;
import com.vallaria.ad.core.adapter.YMAdSource;
import com.vallaria.ad.core.adapter.YMBannerAd;
import com.vallaria.ad.core.adapter.YMFeedAd;
import com.vallaria.ad.core.adapter.YMInterstitialAd;
import com.vallaria.ad.core.adapter.YMNativeAd;
import com.vallaria.ad.core.adapter.YMRewardVideoAd;
import com.vallaria.ad.core.adapter.YMSplashAd;
import com.vallaria.ad.core.scene.base.BaseAd;
import com.vallaria.ad.core.scene.base.CommonAd;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 广告对象
 */
public final class AdInstance2 implements AdInstance {
    /**
     * Request settings; load reads adType from it, and it goes into every log and event.
     */
    public final AdLoader3 adConfig;
    /**
     * Supplies platformId, adId, bidding, the price multiplier and sourceName. Several getters
     * allow null, but load reads it directly, so a load needs it to be non-null.
     */
    public final SourceConfig platformInfo;
    /**
     * Assigned once from IdGenerator in the constructor and returned by getRequestId.
     */
    public String requestId;
    // 加载状态：0 未加载，2 加载失败，3 加载成功
    public final AtomicInteger loadState = new AtomicInteger(0);
    /**
     * Only read in this class: when true, both load outcomes skip the "req" event and isExpired
     * returns true.
     */
    public final AtomicBoolean requestReported = new AtomicBoolean(false);// 是否已上报请求事件
    /**
     * Set by the first reportBid that passes the availability check, so the platform bid callback
     * and the "bid" event happen at most once.
     */
    public final AtomicBoolean bidReported = new AtomicBoolean(false);// 是否已上报竞价结果
    /**
     * Both times come from elapsedRealtime, so their difference is the request duration. A
     * loadEndTime of 0 means the load has not finished (see isReady).
     */
    public long requestStartTime;
    public long loadEndTime;
    /**
     * Set to price times platformInfo.price, for example 100 × 0.8 = 80.0. getEcpm returns it.
     */
    public float finalPrice;// 实际计算的价格
    public int price;// 广告返回的价格
    /**
     * Set by pause. It makes isLoading return true, and nothing in this class clears it.
     */
    public boolean forceReady = false;
    /**
     * Counter returned by getStatus. resume raises it from at least 0, and dec lowers it but never
     * below 0.
     */
    public final AtomicInteger showCount = new AtomicInteger();
    /**
     * Becomes true only when the first loaded result reports a positive price; isLoaded returns
     * it.
     */
    public final AtomicBoolean priceSet = new AtomicBoolean(false);
    /**
     * Holds a listener that registered before a result was available.
     */
    public AdListener<AdInstance> pendingListener;
    /**
     * Holds a result that arrived before any listener: the success flag, then the code and
     * message.
     */
    public Pair<Boolean, Pair<Integer, String>> pendingResult;
    //region 广告对象
    public YMRewardVideoAd rewardVideoAd;
    public YMSplashAd splashAd;
    public YMInterstitialAd interstitialAd;
    public YMFeedAd feedAd;
    public YMNativeAd nativeAd;
    public YMBannerAd bannerAd;
    //endregion

    public AdInteraction interactionListener;

    public AdInstance2(AdLoader3 adLoader, SourceConfig sourceConfig) {
        adConfig = adLoader;
        platformInfo = sourceConfig;
        requestId = IdGenerator.nextId();
    }

    /**
     * Delivers the result once: a waiting listener is called and cleared, so a later result goes
     * into pendingResult instead of reaching the same listener twice.
     */
    public static void notifyLoadResult(AdInstance2 instance, boolean isSuccess, int code,
                                        String msg) {
        if (instance.pendingListener != null) {
            if (isSuccess) {
                instance.pendingListener.onAdReady(instance);
            } else {
                instance.pendingListener.onAdPrepareFail(instance, code, msg);
            }
            instance.pendingListener = null;
        } else {
            instance.pendingResult = new Pair<>(isSuccess, new Pair<>(code, msg));
        }
    }

    @Override
    public boolean isCanShow() {
        // True only when no forceReady flag or active holder count is set, the load is at most 2
        // hours old, and the first non-null platform ad reports it can show.
        return !isLoading() && !isReady() && getAd().isCanShow();
    }

    @Override
    public boolean isLoading() {
        // Any listener set here is cast to AdHolder, so setDisplayCallback must be given an
        // AdHolder. A non-zero activeCount counts as loading.
        return forceReady || (interactionListener != null &&
                ((AdHolder) interactionListener).activeCount.get() != 0);
    }

    @Override
    public int getBidType() {
        if (platformInfo == null) {
            return -1;
        }
        // A bidding value below 1 gives 2 and anything else gives 1; for example bidding 0 gives 2
        // and bidding 1 gives 1.
        return platformInfo.bidding < 1 ? 2 : 1;
    }

    @Override
    public boolean isReady() {
        // 未加载完成时返回false
        if (loadEndTime < 1) {
            return false;
        }

        // 加载完成超过2小时返回true
        return SystemClock.elapsedRealtime() - loadEndTime > 2 * 60 * 60 * 1000;
    }

    @Override
    public boolean isSupportCache() {
        // 仅加载成功且未被占用、未超时的广告支持缓存
        if (!isLoadSuccess() || isLoading() || isReady()) {
            return false;
        }

        CommonAd ad = getAd();
        // An ad that does not implement CacheSupport counts as cacheable once the state checks
        // above pass.
        return !(ad instanceof CacheSupport) || ((CacheSupport) ad).isSupportCache();
    }

    @Override
    public boolean isLoaded() {
        return priceSet.get();
    }

    @Override
    public <MAd extends CommonAd<?>> MAd getAd() {
        // The check order sets priority; if more than one field is set, the earliest one in this
        // list wins.
        if (rewardVideoAd != null) return (MAd) rewardVideoAd;
        if (splashAd != null) return (MAd) splashAd;
        if (interstitialAd != null) return (MAd) interstitialAd;
        if (feedAd != null) return (MAd) feedAd;
        if (nativeAd != null) return (MAd) nativeAd;
        if (bannerAd != null) return (MAd) bannerAd;
        return null;
    }

    @Override
    public AdLoader3 getAdConfig() {
        return adConfig;
    }

    @Override
    public SourceConfig getAdSource() {
        return platformInfo;
    }

    @Override
    public long getLoadEndTime() {
        return loadEndTime;
    }

    @Override
    public boolean isLoadSuccess() {
        return loadState.get() == 3;
    }

    @Override
    public int getStatus() {
        return showCount.get();
    }

    @Override
    public boolean isExpired() {
        // True once the request event is reported or the load has ended, whether it succeeded (3)
        // or failed (2).
        if (requestReported.get()) return true;
        int status = loadState.get();
        return status == 3 || status == 2;
    }

    @Override
    public boolean isFailed() {
        return loadState.get() == 2;
    }

    @Override
    public float getEcpm() {
        return finalPrice;
    }

    @Override
    public int getPrice() {
        return price;
    }

    @Override
    public void dec() {
        int status = showCount.get();
        if (status > 0) {
            showCount.set(status - 1);
        }
    }

    @Override
    public void pause() {
        forceReady = true;
    }

    @Override
    public void resume() {
        int status = showCount.get();
        // A negative count is treated as 0, so it becomes 1 after the increment.
        if (status < 0) {
            status = 0;
        }
        showCount.set(status + 1);
    }

    /**
     * 接口开始请求的执行
     */
    public void load(Context context, LayerLoadCallback loadListener) {
        // 记录请求开始时间
        requestStartTime = SystemClock.elapsedRealtime();

        // 查找广告源
        String adSourceId = platformInfo.adId;
        AdStateRegistry registry = AdStateRegistry.AdStateHolder.instance;
        AdSourceInitializer entry = registry.states.get(platformInfo.platformId);
        YMAdSource sdk = entry == null ? null : entry.adSource;
        if (sdk == null) {
            // A missing or uninitialized platform fails right away with 10832, and no load task is
            // posted.
            onLoadFailed(loadListener, 10832, "广告源不存在或初始化异常");
            return;
        }

        // 执行各平台广告的加载
        int adType = adConfig.adType;
        // The platform-specific load runs on the UI thread; load itself returns without waiting
        // for the result.
        ThreadUtils.runInUIThread(new AdLoadTask(this, context, loadListener, adSourceId, adType
                , sdk));
    }

    @Override
    public void setAdListener(AdListener<AdInstance> listener) {
        // A listener set before a successful load is dropped, not stored. After success, a stored
        // result is replayed and cleared, or the listener waits for notifyLoadResult.
        if (!isLoadSuccess()) return;
        if (pendingResult != null) {
            if (pendingResult.first) {
                listener.onAdReady(this);
            } else {
                listener.onAdPrepareFail(this, pendingResult.second.first, pendingResult.second.second);
            }
            pendingResult = null;
        } else {
            pendingListener = listener;
        }
    }

    @Override
    public void setDisplayCallback(AdInteraction listener) {
        // The listener is stored even when no platform ad exists, so isLoading can still read its
        // activeCount.
        this.interactionListener = listener;
        BaseAd ad = null;
        if (rewardVideoAd != null) ad = rewardVideoAd;
        else if (splashAd != null) ad = splashAd;
        else if (interstitialAd != null) ad = interstitialAd;
        else if (feedAd != null) ad = feedAd;
        else if (nativeAd != null) ad = nativeAd;
        else if (bannerAd != null) ad = bannerAd;
        if (ad == null) return;
        ad.setInteractionListener(listener);
    }

    @Override
    public void reportBidResult(AdInstance winner, int loseReason, String losePlatform,
                                int losePrice) {
        reportBid(winner, loseReason, losePlatform, losePrice);
    }

    /**
     * 请求结果
     */
    public void onLoadFailed(LayerLoadCallback loadListener, int code, String msg) {
        // State and end time are set first, so the logger and the event duration see the finished
        // values.
        loadState.set(2);
        loadEndTime = SystemClock.elapsedRealtime();

        // 日志上报
        AdLogger.logLoadResult(adConfig, platformInfo, this,
                new Object[]{"广告加载失败：code=", code, ", msg=", msg});

        // 事件上报，如果事件已上报，不再重复
        if (!requestReported.get()) {
            AdEventReporter.Builder builder = AdEventReporter.builderForEvent("req");
            builder.request = adConfig;
            builder.loadedAd = this;
            builder.duration = loadEndTime - requestStartTime;
            builder.code = code;
            builder.msg = msg;
            new AdEventReporter(builder);
        }

        // 通知回调
        if (loadListener != null) {
            // The layer callback runs on a worker thread, not the thread that reported the
            // failure.
            ThreadUtils.runInGlobalWorkThread(() -> this.notifyFailure(code, msg, loadListener));
        }
    }

    public <AD extends CommonAd<?>> void onLoadSuccess(LayerLoadCallback loadListener, List<AD> results) {
        // A null or empty list is handled as a failure with 10835, so loadState becomes 2.
        if (results == null || results.isEmpty()) {
            onLoadFailed(loadListener, 10835, "未加载到广告");
            return;
        }

        // 价格相关
        int price = results.get(0).getPrice();
        // Only the first result's price is used. Zero or a negative price leaves price, finalPrice
        // and priceSet unchanged, yet the load still counts as successful.
        if (price > 0) {
            this.price = price;
            finalPrice = platformInfo != null ? price * platformInfo.price : price;
            priceSet.set(true);
        }

        // 请求结果
        loadState.set(3);
        loadEndTime = SystemClock.elapsedRealtime();

        // 日志上报
        AdLogger.logLoadResult(adConfig, platformInfo, this, new Object[]{"广告加载成功。"});

        // 事件上报，如果事件已上报，不再重复
        if (!requestReported.get()) {
            AdEventReporter.Builder builder = AdEventReporter.builderForEvent("req");
            builder.request = adConfig;
            builder.loadedAd = this;
            builder.duration = loadEndTime - requestStartTime;
            builder.code = 1;
            new AdEventReporter(builder);
        }

        // 回调成功
        if (loadListener != null) {
            ThreadUtils.runInGlobalWorkThread(() -> this.notifySuccess(loadListener));
        }
    }

    /**
     * 执行失败回调
     */
    private void notifyFailure(int code, String msg, LayerLoadCallback callback) {
        // 调用回调
        if (platformInfo != null) {
            Logger.logMessage(null, new Object[]{"广告平台[", platformInfo.platformId,
                    "]加载失败adId=", platformInfo.adId, ", code=", code, ", msg=", msg});
        }

        callback.onFailure(code, msg);
    }

    /**
     * 执行成功回调
     */
    private void notifySuccess(LayerLoadCallback callback) {
        // 调用回调
        if (platformInfo != null) {
            Logger.logMessage(null, new Object[]{"广告平台[", platformInfo.platformId,
                    "]加载成功adId=", platformInfo.adId});
        }

        callback.onLayerSuccess(Collections.singletonList(this));
    }

    //region 上报
    private void reportBid(AdInstance winner, int code, String msg, int bidPrice) {
        // Returns without doing anything unless AdUtils.isAvailable accepts this instance; after
        // that, the bidReported flag allows only the first call through.
        if (!AdUtils.isAvailable(this)) return;
        // 已经上报过不再上报
        if (bidReported.get()) return;
        bidReported.set(true);

        // code为-1表示竞价成功
        CommonAd<?> ad = getAd();
        if (code == -1) {
            ad.bidWin(msg, bidPrice);
        } else {
            ad.bidLoss(code, msg, bidPrice);
        }

        // 上报
        AdEventReporter.Builder builder = AdEventReporter.builderForEvent("bid");
        // The event code is 1 for a win (bid code -1) and 2 for any loss.
        builder.code = code != -1 ? 2 : 1;
        builder.loadedAd = this;
        int price = this.price;
        // An empty msg is replaced by the winner's platform name. A price of 0 falls back to the
        // winner's price, for example 0 with a winner at 50 reports 50.
        if (TextUtils.isEmpty(msg)) msg = AdUtils.getPlatformName(winner);
        if (price == 0 && winner != null) price = winner.getPrice();
        builder.bidCode = code;
        builder.bidPlatform = msg;
        builder.bidPrice = price;
        new AdEventReporter(builder);
    }
    //endregion

    @Override
    public String getPlatformName() {
        return platformInfo != null ? platformInfo.sourceName : null;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }
}
