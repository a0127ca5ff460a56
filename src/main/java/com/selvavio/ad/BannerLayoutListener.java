/*
 * Destroys the banner ad on a global layout pass once its view has lost its parent. It does
 * nothing before the view exists.
 */
package com.selvavio.ad;

import android.view.ViewTreeObserver;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BannerAdImpl bannerAd;

    public BannerLayoutListener(BannerAdImpl bannerAdImpl) {
        bannerAd = bannerAdImpl;
    }

    @Override
    public final void onGlobalLayout() {
        if (null != bannerAd.adView) {
            if (bannerAd.adView.getParent() == null) {
                bannerAd.destroy();
            }
        }
    }
}
