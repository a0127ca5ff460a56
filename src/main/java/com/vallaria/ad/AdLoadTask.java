package com.vallaria.ad;

import android.content.Context;

import com.vallaria.ad.core.AdParams;
import com.vallaria.ad.core.adapter.YMAdSource;

/**
 * Has the ad source make the ad of the request's format and load it for the source's slot; the
 * load adapters hand its result back to the instance.
 */
public final class AdLoadTask implements Runnable {
    private final AdInstance2 instance;
    private final Context context;
    private final LayerLoadCallback callback;
    private final String adSourceId;
    private final int adType;
    private final YMAdSource source;

    public AdLoadTask(AdInstance2 instance, Context context, LayerLoadCallback callback, String adSourceId, int adType,
                      YMAdSource source) {
        this.instance = instance;
        this.context = context;
        this.callback = callback;
        this.adSourceId = adSourceId;
        this.adType = adType;
        this.source = source;
    }

    @Override
    public void run() {
        AdParams params = instance.adConfig.buildAdParams(adSourceId);
        switch (adType) {
            case 1:
                instance.splashAd = source.createSplashAd();
                if (instance.splashAd != null) {
                    instance.splashAd.loadSplashAd(context, params, new SplashLoadAdapter(instance, callback));
                    return;
                }
                break;
            case 2:
                instance.feedAd = source.createFeedAd();
                if (instance.feedAd != null) {
                    instance.feedAd.loadFeedAd(context, params, new FeedLoadAdapter(instance, callback));
                    return;
                }
                break;
            case 3:
                instance.rewardVideoAd = source.createRewardVideoAd();
                if (instance.rewardVideoAd != null) {
                    instance.rewardVideoAd.loadRewardVideoAd(context, params, new RewardLoadAdapter(instance, callback));
                    return;
                }
                break;
            case 4:
                instance.interstitialAd = source.createInterstitialAd();
                if (instance.interstitialAd != null) {
                    instance.interstitialAd.loadInterstitialAd(context, params, new InterstitialLoadAdapter(instance, callback));
                    return;
                }
                break;
            case 5:
                instance.bannerAd = source.createBannerAd();
                if (instance.bannerAd != null) {
                    instance.bannerAd.loadBannerAd(context, params, new BannerLoadAdapter(instance, callback));
                    return;
                }
                break;
            case 6:
                instance.nativeAd = source.createNativeAd();
                if (instance.nativeAd != null) {
                    instance.nativeAd.loadNativeAd(context, params, new NativeLoadAdapter(instance, callback));
                    return;
                }
                break;
            default:
                break;
        }
        instance.onLoadFailed(callback, 10834, "广告源不支持该广告类型");
    }
}
