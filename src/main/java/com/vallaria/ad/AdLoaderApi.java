package com.vallaria.ad;

import android.content.Context;

import com.vallaria.ad.core.AdParams;
import com.vallaria.ad.core.scene.BannerLoadListener;
import com.vallaria.ad.core.scene.FeedLoadListener;
import com.vallaria.ad.core.scene.InterstitialLoadListener;
import com.vallaria.ad.core.scene.NativeLoadListener;
import com.vallaria.ad.core.scene.RewardLoadListener;
import com.vallaria.ad.core.scene.SplashLoadListener;

/** The loads of each ad format. */
public interface AdLoaderApi {
    void loadNativeAd(Context context, AdParams adParams, NativeLoadListener listener);

    void loadInterstitialNativeAd(Context context, AdParams adParams, NativeLoadListener listener);

    void loadBannerAd(Context context, AdParams adParams, BannerLoadListener listener);

    void loadFeedAd(Context context, AdParams adParams, FeedLoadListener listener);

    void loadInterstitialAd(Context context, AdParams adParams, InterstitialLoadListener listener);

    void loadRewardVideoAd(Context context, AdParams adParams, RewardLoadListener listener);

    void loadSplashAd(Context context, AdParams adParams, SplashLoadListener listener);
}
