/*
 * Counts down a banner's refresh interval, then calls loadAd again with the banner's stored slot,
 * activity and listener. Ticks do nothing.
 */
package com.selvavio.ad;

import com.selvavio.ad2.CountDownTimer2;

public final class RefreshTimer extends CountDownTimer2 {

    public final BannerAdImpl bannerAd;

    public RefreshTimer(BannerAdImpl bannerAdImpl, long count) {
        super(count);
        this.bannerAd = bannerAdImpl;
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }

    @Override
    public final void onFinish() {
        bannerAd.loadAd(bannerAd.slot, bannerAd.activity, bannerAd.bannerListener);
    }
}
