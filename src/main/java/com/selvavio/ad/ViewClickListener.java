package com.selvavio.ad;

import android.view.View;

/** A click on one of the native ad's click views: an ordinary click (type 0). */
public final class ViewClickListener implements View.OnClickListener {
    private final NativeAdImpl nativeAd;

    public ViewClickListener(NativeAdImpl nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onClick(View view) {
        nativeAd.clickAd(0);
    }
}
