package com.selvavio.splash;

import android.view.View;

/** A click anywhere on a rotate splash that also opens on a click (type 4). */
public final class RotateClickListener implements View.OnClickListener {
    private final SplashAdView adView;

    public RotateClickListener(SplashAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View view) {
        adView.click(4);
    }
}
