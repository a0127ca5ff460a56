/*
 * Forwards native ad show and click events to NativeAdLoader: on show it reports the eCPM of the
 * loader's stored ad as a float, and on click it reports a click.
 */
package com.selvavio.sa.ad;

import com.selvavio.sy.api.ad.SYNativeAd;

public final class NativeAdListener2 implements SYNativeAd.AdInteractionListener {
    public final NativeAdLoader loader;

    public NativeAdListener2(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShow(SYNativeAd nativeAd) {
        loader.reportEcpm((float) loader.nativeAd.getEcpm());
    }

    @Override
    public void onAdClicked(SYNativeAd nativeAd) {
        loader.reportClick();
    }
}
