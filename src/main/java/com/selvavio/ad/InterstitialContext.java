/*
 * Bundles an interstitial ad with an activity so ActivityEventHandler can reach the ad.
 */
package com.selvavio.ad;

import android.app.Activity;

public final class InterstitialContext {
    public final InterstitialAdImpl ad;
    public final Activity activity;

    public InterstitialContext(InterstitialAdImpl ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }
}
