package com.vallaria.ad;

import com.vallaria.ad.core.adapter.YMFeedAd;
import com.vallaria.ad.core.scene.AdInfo;
import com.vallaria.ad.core.scene.FeedAd;
import com.vallaria.ad.core.scene.FeedInteractionListener;
import com.vallaria.ad.core.scene.base.BaseInteractionListener;

/**
 * 信息流广告
 */
public final class FeedAdImpl extends BaseSceneAd<FeedInteractionListener, FeedAd, YMFeedAd> implements FeedAd {

    @Override
    public void setInteractionListener(BaseInteractionListener listener) {
        setListener((FeedInteractionListener) listener);
    }

    @Override
    public void bidLoss(int lossReason, String winnerAdapter, int winnerECPM) {
        bidLoss2(lossReason, winnerAdapter, winnerECPM);
    }

    @Override
    public void bidWin(String winnerAdapter, int winnerECPM) {
        bidWin2(winnerAdapter, winnerECPM);
    }

    @Override
    public AdInfo getAdInfo() {
        return adStatus;
    }

    @Override
    public int getPrice() {
        return getPrice2();
    }

    @Override
    public boolean isCanShow() {
        return tryShowCachedAd();
    }

    @Override
    public boolean isRealPrice() {
        return isRealPrice2();
    }
}
