package com.selvavio.splash;

import android.view.MotionEvent;
import android.view.View;

/** Records where a touch on the splash went down and up, for the click's report; never consumes it. */
public final class RootTouchListener implements View.OnTouchListener {
    private final SplashAdView adView;

    public RootTouchListener(SplashAdView adView) {
        this.adView = adView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            adView.downX = event.getX();
            adView.downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            adView.upX = event.getX();
            adView.upY = event.getY();
        }
        return false;
    }
}
