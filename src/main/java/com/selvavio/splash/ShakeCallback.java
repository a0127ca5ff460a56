package com.selvavio.splash;

import android.app.Activity;

import com.selvavio.interaction.MotionSensorController;

/** A shake (or turn) of the phone opens the splash shown in the activity. */
public final class ShakeCallback implements MotionSensorController.Listener {
    private final SplashAdView adView;
    private final Activity activity;

    public ShakeCallback(SplashAdView adView, Activity activity) {
        this.adView = adView;
        this.activity = activity;
    }

    @Override
    public void onMotion() {
        if (adView.activity == activity) {
            adView.click(adView.interactionType);
        }
    }
}
