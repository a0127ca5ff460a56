/*
 * Contract for an interstitial ad adapter: it joins InterstitialAd with CacheSupport, restates
 * isSupportCache, and adds a load method that reports through an InterstitialLoadListener.
 */
package com.vallaria.ad.core.adapter;

import android.content.Context;

import com.vallaria.ad.CacheSupport;
import com.vallaria.ad.core.AdParams;
import com.vallaria.ad.core.scene.InterstitialAd;
import com.vallaria.ad.core.scene.InterstitialLoadListener;

public interface YMInterstitialAd extends InterstitialAd, CacheSupport {
    @Override
    boolean isSupportCache();

    void loadInterstitialAd(Context context, AdParams adParams, InterstitialLoadListener interstitialLoadListener);
}
