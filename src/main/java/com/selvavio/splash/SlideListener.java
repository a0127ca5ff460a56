package com.selvavio.splash;

import com.selvavio.interaction.SlideTouchListener;

/** An upward slide opens the splash (type 7). */
public final class SlideListener implements SlideTouchListener.Listener {
    private final SplashAdView adView;

    public SlideListener(SplashAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onSlide() {
        adView.click(7);
    }
}
