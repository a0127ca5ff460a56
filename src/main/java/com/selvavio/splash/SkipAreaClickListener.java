package com.selvavio.splash;

import android.view.View;

/** A click on the skip button's area skips the splash. */
public final class SkipAreaClickListener implements View.OnClickListener {
    private final SplashAdView adView;

    public SkipAreaClickListener(SplashAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View view) {
        adView.close(true, false);
    }
}
