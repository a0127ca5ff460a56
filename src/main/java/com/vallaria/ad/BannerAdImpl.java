/*
 * Exposes a banner through the public BannerAd interface. Bidding, price and show checks are
 * delegated to BaseSceneAd helpers, and view work goes to the underlying platform banner. Methods
 * that render call prepareAd first and then act only if platformAd is set, so they do nothing when
 * no platform ad is available.
 */
package com.vallaria.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallaria.ad.core.adapter.YMBannerAd;
import com.vallaria.ad.core.scene.AdInfo;
import com.vallaria.ad.core.scene.BannerAd;
import com.vallaria.ad.core.scene.BannerInteractionListener;
import com.vallaria.ad.core.scene.base.BaseInteractionListener;

/**
 * Banner 广告
 */
public final class BannerAdImpl extends BaseSceneAd<BannerInteractionListener, BannerAd, YMBannerAd> implements BannerAd {

    @Override
    public void setInteractionListener(BaseInteractionListener listener) {
        // Because of the cast, the listener passed in must be a BannerInteractionListener.
        setListener((BannerInteractionListener) listener);
    }

    @Override
    public void bidLoss(int lossReason, String winnerAdapter, int winnerECPM) {
        super.bidLoss2(lossReason, winnerAdapter, winnerECPM);
    }

    @Override
    public void bidWin(String winnerAdapter, int winnerECPM) {
        super.bidWin2(winnerAdapter, winnerECPM);
    }

    @Override
    public AdInfo getAdInfo() {
        return adStatus;
    }

    @Override
    public View getAdView(Context context, ViewGroup parent) {
        prepareAd();
        View view = null;
        // Without a platform ad the caller gets null instead of a view.
        if (platformAd != null) {
            view = platformAd.getAdView(context, parent);
        }
        return view;
    }

    @Override
    public int getPrice() {
        return super.getPrice2();
    }

    @Override
    public boolean isCanShow() {
        return tryShowCachedAd();
    }

    @Override
    public boolean isRealPrice() {
        return super.isRealPrice2();
    }

    @Override
    public void pause() {
        // pause and resume are forwarded only when a platform ad exists.
        if (platformAd != null) {
            platformAd.pause();
        }
    }

    @Override
    public void resume() {
        if (platformAd != null) {
            platformAd.resume();
        }
    }

    @Override
    public void show(Activity context, ViewGroup adContainer) {
        prepareAd();
        if (platformAd != null) {
            platformAd.show(context, adContainer);
        }
    }

    @Override
    public void destroy() {
        // currentAd is released through AdUtils before the platform banner itself is destroyed.
        AdUtils.destroyAd(currentAd);
        if (null != platformAd) {
            platformAd.destroy();
        }
    }
}
