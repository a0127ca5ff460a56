package com.selvavio.ad;

/** The native ad that a shake on its hint clicks. */
public final class ShakeCallback {
    public final NativeAdImpl nativeAd;

    public ShakeCallback(NativeAdImpl nativeAd) {
        this.nativeAd = nativeAd;
    }
}
