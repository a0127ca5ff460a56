package com.selvavio.splash;

import android.view.View;

/** A click on the rotate hint's button (types 5 and 6). */
public final class RotateRegionClickListener implements View.OnClickListener {
    private final SplashAdView adView;

    public RotateRegionClickListener(SplashAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View view) {
        adView.click(adView.interactionType);
    }
}
