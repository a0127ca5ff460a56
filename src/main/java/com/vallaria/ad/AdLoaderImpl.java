/*
 * Maps each public load call to AdLoader2.loadAd with a request-type code: 6 native, 5 banner, 2
 * feed, 4 interstitial, 3 reward and 1 splash. These are the same codes AdLoader.buildAds uses to
 * pick providers. Both native calls use code 6 and differ only in the native type set on the
 * params.
 */
package com.vallaria.ad;

import android.content.Context;

import com.vallaria.ad.core.AdParams;
import com.vallaria.ad.core.scene.BannerLoadListener;
import com.vallaria.ad.core.scene.FeedLoadListener;
import com.vallaria.ad.core.scene.InterstitialLoadListener;
import com.vallaria.ad.core.scene.NativeLoadListener;
import com.vallaria.ad.core.scene.RewardLoadListener;
import com.vallaria.ad.core.scene.SplashLoadListener;

public final class AdLoaderImpl implements AdLoaderApi {
    @Override
    public final void loadNativeAd(Context context, AdParams adParams, NativeLoadListener nativeLoadListener) {
        // With null params the type is not set, and null is passed on unchanged.
        if (adParams != null) {
            // 设置原生广告类型为 1
            adParams.setNativeType(1);
        }
        // The argument order here is context, params, type, listener, which differs from
        // AdLoader.loadAd.
        AdLoader2.loadAd(context, adParams, 6, nativeLoadListener);
    }

    @Override
    public final void loadInterstitialNativeAd(Context context, AdParams adParams, NativeLoadListener nativeLoadListener) {
        if (adParams != null) {
            // 设置原生广告类型为 2
            adParams.setNativeType(2);
        }
        AdLoader2.loadAd(context, adParams, 6, nativeLoadListener);
    }

    @Override
    public final void loadBannerAd(Context context, AdParams adParams, BannerLoadListener bannerLoadListener) {
        AdLoader2.loadAd(context, adParams, 5, bannerLoadListener);
    }

    @Override
    public final void loadFeedAd(Context context, AdParams adParams, FeedLoadListener feedLoadListener) {
        AdLoader2.loadAd(context, adParams, 2, feedLoadListener);
    }

    @Override
    public final void loadInterstitialAd(Context context, AdParams adParams, InterstitialLoadListener interstitialLoadListener) {
        AdLoader2.loadAd(context, adParams, 4, interstitialLoadListener);
    }

    @Override
    public final void loadRewardVideoAd(Context context, AdParams adParams, RewardLoadListener rewardLoadListener) {
        AdLoader2.loadAd(context, adParams, 3, rewardLoadListener);
    }

    @Override
    public final void loadSplashAd(Context context, AdParams adParams, SplashLoadListener splashLoadListener) {
        AdLoader2.loadAd(context, adParams, 1, splashLoadListener);
    }
}
