/*
 * Splash ad loader that connects the base loader to the ad SDK's splash API. load begins a bid
 * round through BidUtils. The SDK then reports either through onSplashLoadSuccess, which stores
 * the ad, attaches a SplashAdListener and reports its eCPM, or through onSplashLoadFail, which
 * reports a parsed error. Bid outcomes, show and destroy all act on the stored ad and do nothing
 * until an ad has loaded.
 */
package com.selvavio.sa.ad;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.sa.core.BaseAdLoader;
import com.selvavio.sa.model.BidResult;
import com.selvavio.sa.splash.SplashAdHolder;
import com.selvavio.sa.splash.SplashAdHolderImpl;
import com.selvavio.sy.api.AdBidLossInfo;
import com.selvavio.sy.api.AdBidWinInfo;
import com.selvavio.sy.api.ad.AdError;
import com.selvavio.sy.api.ad.SYSplashAd;
import com.selvavio.sy.api.listener.SYSplashAdLoaderListener;

import java.lang.ref.SoftReference;

public final class SplashAdAdapter extends BaseAdLoader implements SYSplashAdLoaderListener {
    public SYSplashAd splashAd;

    public SplashAdAdapter(SoftReference activity, SplashAdHolder splashAdHolder) {
        super(activity, splashAdHolder);
    }

    @Override
    public final void onBidResult(boolean isWin, BidResult bidResult) {
        SYSplashAd splashAd = this.splashAd;
        if (splashAd != null) {
            if (isWin) {
                splashAd.notifyBidWin(new AdBidWinInfo(bidResult.price));
                return;
            }
            // A loss passes the reason mapped by BidUtils.lossReason and the price as text, and
            // names the winning network as the OTHER category.
            AdBidLossInfo lossInfo = new AdBidLossInfo(BidUtils.lossReason(bidResult.reason), String.valueOf(bidResult.price));
            lossInfo.setAdnName(AdBidLossInfo.AdLoseAdn.Companion.getOTHER() + "");
            this.splashAd.notifyBidLoss(lossInfo);
        }
    }

    @Override
    public final void destroy() {
        SYSplashAd splashAd = this.splashAd;
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public final void load() {
        BidUtils.startBid(this, new SplashLoadStarter(this));
    }

    @Override
    public final void show() {
        if (this.splashAd != null && this.splashAd.isValid()) {
            // Only a loaded, still-valid ad is shown. The view comes from the SplashAdHolderImpl
            // container, and a null container passes a null view to the SDK.
            this.splashAd.showSplashView(this.container != null ? ((SplashAdHolderImpl) this.container).splashView : null);
        }
    }

    @Override
    public final void onSplashLoadFail(AdError adError) {
        reportError(StarsAdError.parseErr(String.valueOf(adError.getCode()), adError.getMessage()));
    }

    @Override
    public final void onSplashLoadSuccess(SYSplashAd splashAd) {
        this.splashAd = splashAd;
        splashAd.setAdInteractionListener(new SplashAdListener(this));
        reportLoadSuccess(splashAd.getEcpm());
    }
}
