/*
 * Exposes the splash ad interface on top of BaseSceneAd, forwarding price, bid and listener calls
 * to the base helpers and lifecycle calls to the platform ad. Showing and getting the view first
 * pause the bound ad through prepareAd. isCanShow may swap in a cached ad as a side effect, so
 * calling it before show can change which ad is displayed.
 */
package com.vallaria.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallaria.ad.core.adapter.YMSplashAd;
import com.vallaria.ad.core.scene.AdInfo;
import com.vallaria.ad.core.scene.SplashAd;
import com.vallaria.ad.core.scene.SplashInteractionListener;
import com.vallaria.ad.core.scene.base.BaseInteractionListener;

public final class SplashAdImpl2 extends BaseSceneAd<SplashInteractionListener, SplashAd, YMSplashAd> implements SplashAd {

    // region: SplashAd impl

    @Override
    public final void setInteractionListener(BaseInteractionListener listener) {
        // The listener must be a SplashInteractionListener, otherwise the cast throws
        // ClassCastException.
        super.setListener((SplashInteractionListener) listener);
    }

    @Override
    public final boolean isCanShow() {
        // Not a pure query: a cached ad found here is bound and becomes the one shown.
        return super.tryShowCachedAd();
    }

    @Override
    public final void pause() {
        if (platformAd != null) {
            platformAd.pause();
        }
    }

    @Override
    public final void resume() {
        if (platformAd != null) {
            platformAd.resume();
        }
    }

    @Override
    public final void show(Activity activity, ViewGroup container) {
        super.prepareAd();
        if (platformAd != null) {
            platformAd.show(activity, container);
        }
    }

    @Override
    public final View getAdView(Context context, ViewGroup container) {
        super.prepareAd();
        if (platformAd != null) {
            // Returns null when no platform ad has been bound.
            return platformAd.getAdView(context, container);
        }
        return null;
    }

    @Override
    public final void destroy() {
        // Destroys the bound ad instance first, then the platform ad taken from it.
        AdUtils.destroyAd(currentAd);
        if (platformAd != null) {
            platformAd.destroy();
        }
    }

    // endregion

    // region: 价格与竞价 API

    @Override
    public final int getPrice() {
        return super.getPrice2();
    }

    @Override
    public final void bidLoss(int winPrice, String winPlatform, int lossCode) {
        super.bidLoss2(winPrice, winPlatform, lossCode);
    }

    @Override
    public final void bidWin(String winPlatform, int price) {
        super.bidWin2(winPlatform, price);
    }

    @Override
    public final boolean isRealPrice() {
        return super.isRealPrice2();
    }

    @Override
    public final AdInfo getAdInfo() {
        // Null until the first bindAd call.
        return adStatus;
    }

    // endregion
}
