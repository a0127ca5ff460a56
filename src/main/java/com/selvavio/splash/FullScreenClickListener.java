package com.selvavio.splash;

import android.view.View;

/** A click anywhere on a splash that opens on any click (type 8). */
public final class FullScreenClickListener implements View.OnClickListener {
    private final SplashAdView adView;

    public FullScreenClickListener(SplashAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View view) {
        adView.click(8);
    }
}
