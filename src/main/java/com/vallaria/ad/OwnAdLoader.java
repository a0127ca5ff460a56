package com.vallaria.ad;

import android.content.Context;

import com.vallaria.ad.core.AdParams;
import com.vallaria.ad.core.scene.BannerLoadListener;
import com.vallaria.ad.core.scene.FeedLoadListener;
import com.vallaria.ad.core.scene.InterstitialLoadListener;
import com.vallaria.ad.core.scene.NativeLoadListener;
import com.vallaria.ad.core.scene.RewardLoadListener;
import com.vallaria.ad.core.scene.SplashLoadListener;

/** The loads of the SDK's own ads (YoYoAd), by request type: 1 splash ... 6 native, as AdLoader builds them. */
public final class OwnAdLoader implements AdLoaderApi {
    @Override
    public void loadSplashAd(Context context, AdParams adParams, SplashLoadListener listener) {
        AdLoader.loadAd(context, adParams, listener, 1);
    }

    @Override
    public void loadFeedAd(Context context, AdParams adParams, FeedLoadListener listener) {
        AdLoader.loadAd(context, adParams, listener, 2);
    }

    @Override
    public void loadRewardVideoAd(Context context, AdParams adParams, RewardLoadListener listener) {
        AdLoader.loadAd(context, adParams, listener, 3);
    }

    @Override
    public void loadInterstitialAd(Context context, AdParams adParams, InterstitialLoadListener listener) {
        AdLoader.loadAd(context, adParams, listener, 4);
    }

    @Override
    public void loadBannerAd(Context context, AdParams adParams, BannerLoadListener listener) {
        AdLoader.loadAd(context, adParams, listener, 5);
    }

    @Override
    public void loadNativeAd(Context context, AdParams adParams, NativeLoadListener listener) {
        AdLoader.loadAd(context, adParams, listener, 6);
    }

    /** A native ad shown as an interstitial: a native ad of the slot. */
    @Override
    public void loadInterstitialNativeAd(Context context, AdParams adParams, NativeLoadListener listener) {
        AdLoader.loadAd(context, adParams, listener, 6);
    }
}
