package com.selvavio.sy.api.ad;

import android.view.ViewGroup;

import com.selvavio.sy.api.AdBidLossInfo;
import com.selvavio.sy.api.AdBidWinInfo;

/** A splash ad: shown in the host's view until it is skipped or its countdown ends. */
public interface SYSplashAd {
    int getEcpm();

    boolean isValid();

    void showSplashView(ViewGroup container);

    void setAdInteractionListener(AdInteractionListener listener);

    void notifyBidWin(AdBidWinInfo info);

    void notifyBidLoss(AdBidLossInfo info);

    void destroy();

    interface AdInteractionListener {
        void onSplashAdShow(SYSplashAd ad);

        void onSplashAdShowFail(SYSplashAd ad, AdError error);

        void onSplashAdClick(SYSplashAd ad);

        void onSplashAdSkip(SYSplashAd ad);

        void onSplashAdClose(SYSplashAd ad);
    }
}
