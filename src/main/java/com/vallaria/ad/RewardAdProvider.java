package com.vallaria.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.vallaria.ad.core.scene.AdInfo;
import com.vallaria.ad.core.scene.RewardVideoAd;
import com.vallaria.ad.core.scene.RewardInteractionListener;
import com.vallaria.ad.core.scene.base.BaseInteractionListener;

/** An own reward ad: shown by its renderer over the whole activity. */
public final class RewardAdProvider extends AdProvider2<RewardInteractionListener, RewardVideoAd> implements RewardVideoAd {
    public BaseAdImpl adImpl;

    @Override
    public void createAd(int adType, AdHost adHost) {
        adImpl = (BaseAdImpl) AdCreator.create(adType, adHost);
    }

    @Override
    public void setInteractionListener(BaseInteractionListener listener) {
        setSplashListener((RewardInteractionListener) listener);
        if (adImpl != null && adHost != null) {
            adImpl.displayCallback = adHost.displayCallback;
        }
    }

    @Override
    public void show(Activity activity) {
        if (adImpl != null && activity != null) {
            adImpl.show(activity, (ViewGroup) activity.findViewById(android.R.id.content));
        }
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
