/*
 * Exposes a rewarded video through the public RewardVideoAd interface. Bidding, price and show
 * checks go to BaseSceneAd helpers, and the actual display goes to the platform ad. show prepares
 * the ad first and does nothing when no platform ad is set.
 */
package com.vallaria.ad;

import android.app.Activity;

import com.vallaria.ad.core.adapter.YMRewardVideoAd;
import com.vallaria.ad.core.scene.AdInfo;
import com.vallaria.ad.core.scene.RewardInteractionListener;
import com.vallaria.ad.core.scene.RewardVideoAd;
import com.vallaria.ad.core.scene.base.BaseInteractionListener;

/**
 * 激励视频广告
 */
public final class RewardVideoAdImpl extends BaseSceneAd<RewardInteractionListener, RewardVideoAd, YMRewardVideoAd> implements RewardVideoAd {

    @Override
    public void setInteractionListener(BaseInteractionListener listener) {
        // Because of the cast, the listener must be a RewardInteractionListener.
        setListener((RewardInteractionListener) listener);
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
    public void show(Activity activity) {
        // prepareAd is called on every show, before platformAd is checked.
        prepareAd();
        if (platformAd != null) {
            platformAd.show(activity);
        }
    }
}
