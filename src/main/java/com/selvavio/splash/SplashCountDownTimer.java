package com.selvavio.splash;

import com.selvavio.ad2.CountDownTimer2;

/**
 * A video splash's guard: should the video stall and the skip countdown not end the splash, it
 * closes one second after its show time.
 */
public final class SplashCountDownTimer extends CountDownTimer2 {
    private final SplashAdView adView;

    public SplashCountDownTimer(SplashAdView adView) {
        super((adView.showDuration + 1) * 1000L);
        this.adView = adView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (adView.shown) {
            adView.close(false, true);
        }
    }
}
