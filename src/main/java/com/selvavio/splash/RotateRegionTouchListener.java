package com.selvavio.splash;

import android.view.MotionEvent;
import android.view.View;

/** Records where a touch on the rotate hint's button went down and up, for the click's report; never consumes it. */
public final class RotateRegionTouchListener implements View.OnTouchListener {
    private final SplashAdView adView;

    public RotateRegionTouchListener(SplashAdView adView) {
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
