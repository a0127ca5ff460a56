package com.vallaria.ad.core.adapter;

import android.content.Context;

import com.vallaria.ad.core.YMInitCallback;
import com.vallaria.ad.core.YMStartCallback;

/**
 * An ad network's adapter, registered with YoMoreAd.register: initialised with its keys when one
 * of its slots first loads, and the maker of that network's ads of each format (null where it
 * has none).
 */
public interface YMAdSource {
    long getPlatformId();

    void init(Context context, YMAdConfig config, YMInitCallback callback);

    void start(YMStartCallback callback);

    YMSplashAd createSplashAd();

    YMFeedAd createFeedAd();

    YMNativeAd createNativeAd();

    YMInterstitialAd createInterstitialAd();

    YMRewardVideoAd createRewardVideoAd();

    YMBannerAd createBannerAd();
}
