/*
 * Static entry point that sends SDK setup and ad loading down one of two paths, chosen by the
 * shared MediationFlag. init writes that flag from the config and then initializes
 * SdkInitializer's singleton in either case. Later load calls and start go to YoYoAd when the flag
 * is set, and otherwise to the SDK instance held by SdkInitializer. register adds ad sources to
 * AdStateRegistry keyed by platform id, and start uses the source stored under id 1.
 */
package com.vallaria.ad.core;

import android.content.Context;

import com.vallaria.ad.AdLogger;
import com.vallaria.ad.AdSourceInitializer;
import com.vallaria.ad.AdStateRegistry;
import com.vallaria.ad.MediationFlag;
import com.vallaria.ad.SdkInitializer;
import com.vallaria.ad.core.adapter.YMAdSource;
import com.vallaria.ad.core.scene.BannerLoadListener;
import com.vallaria.ad.core.scene.FeedLoadListener;
import com.vallaria.ad.core.scene.InterstitialLoadListener;
import com.vallaria.ad.core.scene.NativeLoadListener;
import com.vallaria.ad.core.scene.RewardLoadListener;
import com.vallaria.ad.core.scene.SplashLoadListener;

public class YoMoreAd {
    /**
     * Both branches give 1710, because YoYoAd returns the same constant; the version name below
     * behaves the same way.
     */
    public static int getSdkVersionCode() {
        if (MediationFlag.enabled.get()) {
            return YoYoAd.getSdkVersionCode();
        }
        return 1710;
    }

    public static String getSdkVersionName() {
        if (MediationFlag.enabled.get()) {
            return YoYoAd.getSdkVersionName();
        }
        return "1.7.1.0";
    }

    /**
     * A null config leaves the flag false, which sends later calls through SdkInitializer. The
     * flag is written before SdkInitializer.init runs, so it already holds the new value while
     * that init executes.
     */
    public static void init(Context context, YMConfig yMConfig, YMInitCallback yMInitCallback) {
        // without mediation all calls go straight to YoYoAd
        MediationFlag.enabled.set(yMConfig != null && !yMConfig.isUseMediation());
        SdkInitializer.SdkInitHolder.instance.init(context, yMConfig, yMInitCallback);
    }

    /**
     * Each load method reads the flag on every call, so the path follows the value set by the most
     * recent init.
     */
    public static void loadBannerAd(Context context, AdParams adParams, BannerLoadListener bannerLoadListener) {
        if (MediationFlag.enabled.get()) {
            YoYoAd.loadBannerAd(context, adParams, bannerLoadListener);
        } else {
            SdkInitializer.SdkInitHolder.instance.getSdkInstance().loadBannerAd(context, adParams, bannerLoadListener);
        }
    }

    public static void loadFeedAd(Context context, AdParams adParams, FeedLoadListener feedLoadListener) {
        if (MediationFlag.enabled.get()) {
            YoYoAd.loadFeedAd(context, adParams, feedLoadListener);
        } else {
            SdkInitializer.SdkInitHolder.instance.getSdkInstance().loadFeedAd(context, adParams, feedLoadListener);
        }
    }

    /**
     * On the non-mediated path this maps to the instance's loadNativeAd, the same method that
     * YoYoAd.loadFeedNativeAd calls on its manager.
     */
    public static void loadFeedNativeAd(Context context, AdParams adParams, NativeLoadListener nativeLoadListener) {
        if (MediationFlag.enabled.get()) {
            YoYoAd.loadFeedNativeAd(context, adParams, nativeLoadListener);
        } else {
            SdkInitializer.SdkInitHolder.instance.getSdkInstance().loadNativeAd(context, adParams, nativeLoadListener);
        }
    }

    public static void loadInterstitialAd(Context context, AdParams adParams, InterstitialLoadListener interstitialLoadListener) {
        if (MediationFlag.enabled.get()) {
            YoYoAd.loadInterstitialAd(context, adParams, interstitialLoadListener);
        } else {
            SdkInitializer.SdkInitHolder.instance.getSdkInstance().loadInterstitialAd(context, adParams, interstitialLoadListener);
        }
    }

    public static void loadInterstitialNativeAd(Context context, AdParams adParams, NativeLoadListener nativeLoadListener) {
        if (MediationFlag.enabled.get()) {
            YoYoAd.loadInterstitialNativeAd(context, adParams, nativeLoadListener);
        } else {
            SdkInitializer.SdkInitHolder.instance.getSdkInstance().loadInterstitialNativeAd(context, adParams, nativeLoadListener);
        }
    }

    public static void loadRewardVideoAd(Context context, AdParams adParams, RewardLoadListener rewardLoadListener) {
        if (MediationFlag.enabled.get()) {
            YoYoAd.loadRewardVideoAd(context, adParams, rewardLoadListener);
        } else {
            SdkInitializer.SdkInitHolder.instance.getSdkInstance().loadRewardVideoAd(context, adParams, rewardLoadListener);
        }
    }

    public static void loadSplashAd(Context context, AdParams adParams, SplashLoadListener splashLoadListener) {
        if (MediationFlag.enabled.get()) {
            YoYoAd.loadSplashAd(context, adParams, splashLoadListener);
        } else {
            SdkInitializer.SdkInitHolder.instance.getSdkInstance().loadSplashAd(context, adParams, splashLoadListener);
        }
    }

    /**
     * A null source is ignored. A second source with the same platformId replaces the first in the
     * states map, which is keyed by a Long.
     */
    public static void register(YMAdSource yMAdSource) {
        AdStateRegistry adStateRegistry = AdStateRegistry.AdStateHolder.instance;
        if (yMAdSource != null) {
            adStateRegistry.states.put(Long.valueOf(yMAdSource.getPlatformId()), new AdSourceInitializer(yMAdSource));
            AdLogger.logSource("广告源注册：platformId=", Long.valueOf(yMAdSource.getPlatformId()));
        }
    }

    /**
     * Every path calls onSuccess when a callback is given, and a null callback is accepted on
     * every path.
     */
    public static void start(YMStartCallback yMStartCallback) {
        if (MediationFlag.enabled.get()) {
            YoYoAd.start();
            if (yMStartCallback != null) {
                yMStartCallback.onSuccess();
                return;
            }
            return;
        }
        SdkInitializer sdkInstance = SdkInitializer.SdkInitHolder.instance;
        // Once SdkInitializer reports initialized, start returns right after the callback. It does
        // not collect device info or start any source.
        if (sdkInstance.initialized) {
            if (yMStartCallback != null) {
                yMStartCallback.onSuccess();
                return;
            }
            return;
        }
        AdLogger.logConfig((YMConfig) null, new Object[]{"YMSdk-start"});
        sdkInstance.collectDeviceInfo();
        // Only the source registered under platform id 1 is started here. If no source is
        // registered there, or it holds no adSource, this step is skipped and success is still
        // reported.
        AdSourceInitializer adSourceInitializer = AdStateRegistry.AdStateHolder.instance.states.get(1L);
        if (!(adSourceInitializer == null || adSourceInitializer.adSource == null)) {
            // A null callback is passed, so onSuccess below runs as soon as this call returns, not
            // in response to any result from the source.
            adSourceInitializer.adSource.start(null);
        }
        if (yMStartCallback != null) {
            yMStartCallback.onSuccess();
        }
    }
}
