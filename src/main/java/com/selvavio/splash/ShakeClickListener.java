package com.selvavio.splash;

import android.view.View;

/** A click anywhere on a shake splash that also opens on a click (type 1). */
public final class ShakeClickListener implements View.OnClickListener {
    private final SplashAdView adView;

    public ShakeClickListener(SplashAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View view) {
        adView.click(1);
    }
}
