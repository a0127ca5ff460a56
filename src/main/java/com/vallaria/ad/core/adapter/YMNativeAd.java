/*
 * Contract for a native ad adapter: it joins NativeAd with CacheSupport, restates isSupportCache,
 * and adds a load method that reports through a NativeLoadListener.
 */
package com.vallaria.ad.core.adapter;

import android.content.Context;

import com.vallaria.ad.CacheSupport;
import com.vallaria.ad.core.AdParams;
import com.vallaria.ad.core.scene.NativeAd;
import com.vallaria.ad.core.scene.NativeLoadListener;

public interface YMNativeAd extends NativeAd, CacheSupport {
    @Override
    boolean isSupportCache();

    void loadNativeAd(Context context, AdParams adParams, NativeLoadListener nativeLoadListener);
}
