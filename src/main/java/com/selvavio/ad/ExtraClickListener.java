package com.selvavio.ad;

import android.view.View;

/** A click on one of the native ad's extra click views (type 3). */
public final class ExtraClickListener implements View.OnClickListener {
    private final NativeAdImpl nativeAd;

    public ExtraClickListener(NativeAdImpl nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onClick(View view) {
        nativeAd.clickAd(3);
    }
}
