/*
 * Static facade over the singleton AdSdkState.SdkManagerHolder.instance, the path YoMoreAd takes
 * when its mediation flag is set. init and start act on that singleton directly. Every load method
 * fetches the manager with getManager() on each call and forwards the context, params and listener
 * unchanged. The version values are constants that match the literals YoMoreAd falls back to.
 */
package com.vallaria.ad.core;

import android.content.Context;

import com.vallaria.ad.AdSdkState;
import com.vallaria.ad.core.scene.BannerLoadListener;
import com.vallaria.ad.core.scene.FeedLoadListener;
import com.vallaria.ad.core.scene.InterstitialLoadListener;
import com.vallaria.ad.core.scene.NativeLoadListener;
import com.vallaria.ad.core.scene.RewardLoadListener;
import com.vallaria.ad.core.scene.SplashLoadListener;

public class YoYoAd {
    /**
     * Takes an AdConfig and an InitCallback, unlike YoMoreAd.init, which takes a YMConfig and does
     * not call this method.
     */
    public static void init(Context context, AdConfig adConfig, InitCallback initCallback) {
        AdSdkState.SdkManagerHolder.instance.init(context, adConfig, initCallback);
    }

    public static void loadBannerAd(Context context, AdParams adParams, BannerLoadListener bannerLoadListener) {
        AdSdkState.SdkManagerHolder.instance.getManager().loadBannerAd(context, adParams, bannerLoadListener);
    }

    public static void loadFeedAd(Context context, AdParams adParams, FeedLoadListener feedLoadListener) {
        AdSdkState.SdkManagerHolder.instance.getManager().loadFeedAd(context, adParams, feedLoadListener);
    }

    /**
     * Feed native ads use the manager's generic loadNativeAd, while the interstitial native
     * variant below has its own manager method.
     */
    public static void loadFeedNativeAd(Context context, AdParams adParams, NativeLoadListener nativeLoadListener) {
        AdSdkState.SdkManagerHolder.instance.getManager().loadNativeAd(context, adParams, nativeLoadListener);
    }

    public static void loadInterstitialAd(Context context, AdParams adParams, InterstitialLoadListener interstitialLoadListener) {
        AdSdkState.SdkManagerHolder.instance.getManager().loadInterstitialAd(context, adParams, interstitialLoadListener);
    }

    public static void loadInterstitialNativeAd(Context context, AdParams adParams, NativeLoadListener nativeLoadListener) {
        AdSdkState.SdkManagerHolder.instance.getManager().loadInterstitialNativeAd(context, adParams, nativeLoadListener);
    }

    public static void loadRewardVideoAd(Context context, AdParams adParams, RewardLoadListener rewardLoadListener) {
        AdSdkState.SdkManagerHolder.instance.getManager().loadRewardVideoAd(context, adParams, rewardLoadListener);
    }

    public static void loadSplashAd(Context context, AdParams adParams, SplashLoadListener splashLoadListener) {
        AdSdkState.SdkManagerHolder.instance.getManager().loadSplashAd(context, adParams, splashLoadListener);
    }

    /**
     * Takes no callback. YoMoreAd.start reports success to its own callback right after this
     * returns.
     */
    public static void start() {
        AdSdkState.SdkManagerHolder.instance.start();
    }

    public static int getSdkVersionCode() {
        return 1710;
    }

    public static String getSdkVersionName() {
        return "1.7.1.0";
    }
}
