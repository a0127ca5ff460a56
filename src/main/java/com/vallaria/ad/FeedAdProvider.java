package com.vallaria.ad;

import com.vallaria.ad.core.scene.AdInfo;
import com.vallaria.ad.core.scene.FeedAd;
import com.vallaria.ad.core.scene.FeedInteractionListener;
import com.vallaria.ad.core.scene.base.BaseInteractionListener;

/** An own feed ad: its item, source and price (the feed draws it). */
public final class FeedAdProvider extends AdProvider2<FeedInteractionListener, FeedAd> implements FeedAd {
    @Override
    public void createAd(int adType, AdHost adHost) {
    }

    @Override
    public void setInteractionListener(BaseInteractionListener listener) {
        setSplashListener((FeedInteractionListener) listener);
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
        return true;
    }
}
