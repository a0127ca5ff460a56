/*
 * Passes a cache callback's boolean result to a native ad by writing it into that ad's
 * videoCacheState field, and does nothing else.
 */
package com.selvavio.ad;

import com.selvavio.ad2.CacheCallback;

/**
 * 回调结果为 true 时记 1，否则记 2
 */
public final class NativeAdMuteListener implements CacheCallback {

    public final NativeAdImpl nativeAd;

    public NativeAdMuteListener(NativeAdImpl nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onCacheResult(boolean silent) {
        if (silent) {
            nativeAd.videoCacheState = 1;
        } else {
            nativeAd.videoCacheState = 2;

        }
    }
}
