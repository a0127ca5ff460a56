/*
 * Interstitial scene ad that routes the InterstitialAd interface to BaseSceneAd helpers:
 * tryShowCachedAd for readiness, the "2" variants for bidding and price, and platformAd for
 * showing after prepareAd.
 */
package com.vallaria.ad;

import android.app.Activity;

import com.vallaria.ad.core.adapter.YMInterstitialAd;
import com.vallaria.ad.core.scene.AdInfo;
import com.vallaria.ad.core.scene.InterstitialAd;
import com.vallaria.ad.core.scene.InterstitialInteractionListener;
import com.vallaria.ad.core.scene.base.BaseInteractionListener;

/**
 * 插页广告
 */
public final class InterstitialAdImpl2 extends BaseSceneAd<InterstitialInteractionListener, InterstitialAd, YMInterstitialAd> implements InterstitialAd {

    @Override
    public final boolean isCanShow() {
        return tryShowCachedAd();
    }

    @Override
    public final void setInteractionListener(BaseInteractionListener listener) {
        // The cast throws ClassCastException for any listener that is not an
        // InterstitialInteractionListener.
        setListener((InterstitialInteractionListener) listener);
    }

    @Override
    public final void show(Activity activity) {
        // show does nothing when platformAd is still null after prepareAd.
        prepareAd();
        if (platformAd != null) {
            platformAd.show(activity);
        }
    }

    @Override
    public final void bidWin(String bidPlatform, int bidPrice) {
        this.bidWin2(bidPlatform, bidPrice);
    }

    @Override
    public final void bidLoss(int bidCode, String bidPlatform, int bidPrice) {
        this.bidLoss2(bidCode, bidPlatform, bidPrice);
    }

    @Override
    public final int getPrice() {
        return getPrice2();
    }

    @Override
    public final boolean isRealPrice() {
        return isRealPrice2();
    }

    @Override
    public final AdInfo getAdInfo() {
        return adStatus;
    }
}
