package com.selvavio.ad;

import android.app.Activity;

import com.selvavio.ad2.ActivityEventListener;

/** Pauses a shown native ad's video and motion watch while its activity is paused. */
public final class VisibilityListener implements ActivityEventListener {
    private final NativeAdImpl nativeAd;

    public VisibilityListener(NativeAdImpl nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onActivityEvent(int actionCode, Activity activity) {
        if (activity != nativeAd.activity) {
            return;
        }
        if (actionCode == 4) {
            nativeAd.pauseVideo();
            if (nativeAd.showTimer != null) {
                nativeAd.showTimer.pause();
            }
        } else if (actionCode == 3 && nativeAd.showTimer != null && !nativeAd.clicked) {
            nativeAd.showTimer.start();
        }
    }
}
