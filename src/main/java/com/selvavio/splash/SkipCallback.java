package com.selvavio.splash;

import com.selvavio.open.widget.StarsSkipView;

/** The skip countdown ran out: the splash closes, its time over. */
public final class SkipCallback implements StarsSkipView.Callback {
    private final SplashAdView adView;

    public SkipCallback(SplashAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onFinish() {
        adView.close(false, true);
    }
}
