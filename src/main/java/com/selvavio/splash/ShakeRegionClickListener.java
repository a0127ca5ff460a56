package com.selvavio.splash;

import android.view.View;

/** A click on the shake hint's button (types 2 and 3). */
public final class ShakeRegionClickListener implements View.OnClickListener {
    private final SplashAdView adView;

    public ShakeRegionClickListener(SplashAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View view) {
        adView.click(adView.interactionType);
    }
}
