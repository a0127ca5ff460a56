package com.selvavio.splash;

import android.view.View;

/** A click on the splash's action bar (type 0). */
public final class ActionBarClickListener implements View.OnClickListener {
    private final SplashAdView adView;

    public ActionBarClickListener(SplashAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View view) {
        adView.click(0);
    }
}
