package com.selvavio.sy.api.listener;

import com.selvavio.sy.api.ad.AdError;
import com.selvavio.sy.api.ad.SYSplashAd;

/** Hears how a load of SYSplashAd ended. */
public interface SYSplashAdLoaderListener {
    void onSplashLoadSuccess(SYSplashAd ad);

    void onSplashLoadFail(AdError error);
}
