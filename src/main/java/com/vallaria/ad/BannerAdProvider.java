package com.vallaria.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallaria.ad.core.scene.AdInfo;
import com.vallaria.ad.core.scene.BannerAd;
import com.vallaria.ad.core.scene.BannerInteractionListener;
import com.vallaria.ad.core.scene.base.BaseInteractionListener;

/** An own banner ad: its view comes from its renderer. */
public final class BannerAdProvider extends AdProvider2<BannerInteractionListener, BannerAd> implements BannerAd {
    public BaseAdImpl adImpl;

    @Override
    public void createAd(int adType, AdHost adHost) {
        adImpl = (BaseAdImpl) AdCreator.create(adType, adHost);
    }

    @Override
    public void setInteractionListener(BaseInteractionListener listener) {
        setSplashListener((BannerInteractionListener) listener);
        if (adImpl != null && adHost != null) {
            adImpl.displayCallback = adHost.displayCallback;
        }
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (adImpl != null) adImpl.show(activity, container);
    }

    @Override
    public View getAdView(Context context, ViewGroup container) {
        return adImpl != null ? adImpl.createView(context, container) : null;
    }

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
        if (adImpl != null) adImpl.destroyView();
    }

    @Override
    public int getPrice() {
        return AdDataHelper.getPrice(adHost);
    }

    @Override
    public boolean isRealPrice() {
        return true;
    }

    @Override
    public void bidWin(String winPlatform, int price) {
        reportBidWin(winPlatform, price);
    }

    @Override
    public void bidLoss(int lossReason, String winPlatform, int winPrice) {
        reportBidLoss(lossReason, winPlatform, winPrice);
    }

    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    @Override
    public boolean isCanShow() {
        return adImpl != null;
    }
}
