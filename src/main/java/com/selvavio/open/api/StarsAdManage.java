package com.selvavio.open.api;

import com.selvavio.ad.SplashAd2;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.banner.StarsBannerAd;
import com.selvavio.open.api.interstitial.StarsInterstitialAd;
import com.selvavio.open.api.nativeexpress.StarsNativeAd;
import com.selvavio.open.api.nativeexpress.StarsNativeExpressAd;
import com.selvavio.open.api.reward.StarsRewardVideoAd;

/** The SDK's ad manager, and the listeners by which each ad format reports its load to the host. */
public interface StarsAdManage {

    /** Hears a splash's load, then what the user does with it once shown. */
    interface StarsSplashListener {
        void onSplashLoadSuccess(SplashAd2 ad);

        void onSplashLoadFail(StarsAdError error);

        void onSplashAdShow();

        void onSplashAdClick();

        void onSplashAdSkip();

        void onSplashAdClose();
    }

    interface StarsInterstitialListener {
        void onInterstitialLoadSuccess(StarsInterstitialAd ad);

        void onInterstitialLoadFail(StarsAdError error);

        /** Its video is in the cache: it shows without waiting. */
        void onInterstitialVideoCached(StarsInterstitialAd ad);
    }

    interface StarsRewardVideoListener {
        void onRewardVideoLoadSuccess(StarsRewardVideoAd ad);

        void onRewardVideoLoadFail(StarsAdError error);

        /** Its video is in the cache: it plays without waiting. */
        void onRewardVideoCached(StarsRewardVideoAd ad);
    }

    interface StarsBannerListener {
        void onBannerLoadSuccess(StarsBannerAd ad);

        void onBannerLoadFail(StarsAdError error);
    }

    interface StarsNativeListener {
        void onNativeLoadSuccess(StarsNativeAd ad);

        void onNativeLoadFail(StarsAdError error);
    }

    interface StarsNativeExpressListener {
        void onNativeExpressLoadSuccess(StarsNativeExpressAd ad);

        void onNativeExpressLoadFail(StarsAdError error);
    }
}
