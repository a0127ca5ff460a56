/*
 * Contract for a banner ad adapter: it combines BannerAd with CacheSupport, restates
 * isSupportCache, and adds a load method that reports through a BannerLoadListener.
 */
package com.vallaria.ad.core.adapter;

import android.content.Context;

import com.vallaria.ad.CacheSupport;
import com.vallaria.ad.core.AdParams;
import com.vallaria.ad.core.scene.BannerAd;
import com.vallaria.ad.core.scene.BannerLoadListener;

public interface YMBannerAd extends BannerAd, CacheSupport {
    @Override
    boolean isSupportCache();

    void loadBannerAd(Context context, AdParams adParams, BannerLoadListener bannerLoadListener);
}
