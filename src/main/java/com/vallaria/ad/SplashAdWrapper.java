package com.vallaria.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallaria.ad.core.scene.AdInfo;
import com.vallaria.ad.core.scene.SplashAd;
import com.vallaria.ad.core.scene.SplashInteractionListener;
import com.vallaria.ad.core.scene.base.BaseInteractionListener;

/**
 * Passes SplashAd calls on to the ad created by createAd. Before that, most calls do nothing or
 * return null.
 */
public final class SplashAdWrapper extends AdProvider2<SplashInteractionListener, SplashAd> implements SplashAd {

    public BaseAdImpl adImpl;

    @Override
    public void pause() {
        if (adImpl != null) adImpl.pause();
    }

    @Override
    public void resume() {
        if (adImpl != null) adImpl.resume();
    }

    @Override
    public void destroy() {
        // Assumes any adImpl created here is also an AdView. The cast of null passes, and the null
        // check below handles it.
        AdView adView = (AdView) adImpl;
        if (adView != null) {
            adView.destroyView();
        }
    }

    @Override
    public void createAd(int adId, AdHost adHost) {
        // Replaces any earlier ad without destroying it.
        adImpl = (BaseAdImpl) AdCreator.create(adId, adHost);
    }

    @Override
    public boolean isRealPrice() {
        // Always reports a real price, read from adHost.
        return true;
    }

    @Override
    public int getPrice() {
        return AdDataHelper.getPrice(adHost);
    }

    @Override
    public void setInteractionListener(BaseInteractionListener interactionListener) {
        // The display callback is copied only if createAd has already run and adHost is set.
        // Calling this before createAd leaves the ad without it.
        setSplashListener((SplashInteractionListener) interactionListener);
        if (adImpl != null && adHost != null) {
            adImpl.displayCallback = adHost.displayCallback;
        }
    }

    @Override
    public void bidWin(String priceRateStr, int priceRate) {
        reportBidWin(priceRateStr, priceRate);
    }

    @Override
    public void bidLoss(int lossReason, String winUrl, int winPrice) {
        reportBidLoss(lossReason, winUrl, winPrice);
    }

    @Override
    public View getAdView(Context activity, ViewGroup container) {
        AdView adView = (AdView) adImpl;
        if (adView != null) {
            return adView.createView(activity, container);
        }
        // Returns null if no ad has been created.
        return null;
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (adImpl != null) adImpl.show(activity, container);
    }

    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    @Override
    public boolean isCanShow() {
        // Always true. This wrapper adds no show checks of its own.
        return true;
    }
}
