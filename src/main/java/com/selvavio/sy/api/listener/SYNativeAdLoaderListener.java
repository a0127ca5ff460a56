package com.selvavio.sy.api.listener;

import com.selvavio.sy.api.ad.AdError;
import com.selvavio.sy.api.ad.SYNativeAd;

import java.util.List;

/** Hears how a load of SYNativeAd ended. */
public interface SYNativeAdLoaderListener {
    void onNativeLoadSuccess(List<SYNativeAd> ads);

    void onNativeLoadFail(AdError error);
}
