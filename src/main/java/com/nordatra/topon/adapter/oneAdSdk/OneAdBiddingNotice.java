package com.nordatra.topon.adapter.oneAdSdk;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;
import com.ixvovo.openadsdk.template.rendering.splash.SplashExpressAd;

import java.util.Map;

/**
 * Tells the OneAd splash ad the outcome of the mediation's auction; prices are in RMB cents.
 */
public class OneAdBiddingNotice implements ATBiddingNotice {

    private final SplashExpressAd ad;

    public OneAdBiddingNotice(SplashExpressAd ad) {
        this.ad = ad;
    }

    @Override
    public void notifyBidWin(double costPrice, double secondPrice, Map<String, Object> extra) {
        ad.sendWinNotice(costPrice);
    }

    @Override
    public void notifyBidLoss(String lossCode, double winPrice, Map<String, Object> extra) {
        ad.sendLossNotice(winPrice, lossCode);
    }

    @Override
    public void notifyBidDisplay(boolean isWinner, double displayPrice) {
    }

    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        return ATAdConst.CURRENCY.RMB_CENT;
    }
}
