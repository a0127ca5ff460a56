/*
 * Contract for a splash ad adapter: it joins SplashAd with CacheSupport, restates isSupportCache,
 * and adds a load method that reports through a SplashLoadListener.
 */
package com.vallaria.ad.core.adapter;

import android.content.Context;

import com.vallaria.ad.CacheSupport;
import com.vallaria.ad.core.AdParams;
import com.vallaria.ad.core.scene.SplashAd;
import com.vallaria.ad.core.scene.SplashLoadListener;

public interface YMSplashAd extends SplashAd, CacheSupport {
    @Override
    boolean isSupportCache();

    void loadSplashAd(Context context, AdParams adParams, SplashLoadListener splashLoadListener);
}
