package com.selvavio.ad;

import android.app.Activity;
import android.view.View;

/** A click on the native ad's action button (type 1), carried out from the ad's activity. */
public final class ActivityClickListener implements View.OnClickListener {
    private final NativeAdImpl nativeAd;
    private final Activity activity;

    public ActivityClickListener(NativeAdImpl nativeAd, Activity activity) {
        this.nativeAd = nativeAd;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        nativeAd.activity = activity;
        nativeAd.clickAd(1);
    }
}
