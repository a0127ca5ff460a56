package com.selvavio.open.api.interstitial;

import android.app.Activity;

import com.selvavio.core.bean.StarsAdError;

/** An interstitial: a dialog over the host's screen (80% x 70%) with its image or video. */
public interface StarsInterstitialAd {
    void setInterstitialAdListener(InterstitialAdListener listener);

    boolean isValid();

    int getECPM();

    void show(Activity activity);

    void destroy();

    interface InterstitialAdListener {
        void onInterstitialAdShow();

        void onInterstitialAdClick();

        void onInterstitialAdClose();

        void onInterstitialAdShowError(StarsAdError error);
    }
}
