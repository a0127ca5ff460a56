/*
 * Maps rewarded-video ad events to the loader and to the app's listener. Show, click and video
 * error go to loader reports, with the stored ad's eCPM as a float on show. Close, video
 * completion and reward each first update the holder's slot from loader.slotInfo. They then call
 * onAdClose, onVideoComplete or onAdReward on the holder's listener, if one is set.
 */
package com.selvavio.sa.ad;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.sa.api.SAAdRewardVideo;
import com.selvavio.sa.base.SABaseADListener;
import com.selvavio.sa.reward.RewardAdHolderImpl;
import com.selvavio.sy.api.ad.AdError;
import com.selvavio.sy.api.ad.SYRewardVideoAd;

public final class RewardAdListener implements SYRewardVideoAd.AdInteractionListener {
    public final RewardAdLoader loader;

    public RewardAdListener(RewardAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onRewardAdShow(SYRewardVideoAd rewardVideoAd) {
        loader.reportEcpm((float) loader.rewardAd.getEcpm());
    }

    @Override
    public void onRewardAdClick(SYRewardVideoAd rewardVideoAd) {
        loader.reportClick();
    }

    @Override
    public void onRewardAdClose(SYRewardVideoAd rewardVideoAd) {
        // Nothing is notified when the loader has no holder.
        if (loader.container != null) {
            ((RewardAdHolderImpl) loader.container).updateSlot(loader.slotInfo);
            SABaseADListener listener = ((RewardAdHolderImpl) loader.container).listener;
            if (listener != null) {
                listener.onAdClose();
            }
        }
    }

    @Override
    public void onVideoError(SYRewardVideoAd rewardVideoAd, AdError adError) {
        loader.reportError(StarsAdError.parseErr(String.valueOf(adError.getCode()), adError.getMessage()));
    }


    /**
     * This SDK callback has no ad argument, so the loader's holder is the only context used.
     */
    @Override
    public void onVideoComplete() {
        if (loader.container != null) {
            ((RewardAdHolderImpl) loader.container).updateSlot(loader.slotInfo);
            SAAdRewardVideo.SARewardVideoListener listener = ((RewardAdHolderImpl) loader.container).listener;
            if (listener != null) {
                listener.onVideoComplete();
            }
        }

    }

    /**
     * The reward reaches the app only through onAdReward on the holder's listener; no loader
     * report is made for it.
     */
    @Override
    public void onRewardArrived(SYRewardVideoAd rewardVideoAd) {
        if (loader.container != null) {
            ((RewardAdHolderImpl) loader.container).updateSlot(loader.slotInfo);
            SAAdRewardVideo.SARewardVideoListener listener = ((RewardAdHolderImpl) loader.container).listener;
            if (listener != null) {
                listener.onAdReward();
            }
        }
    }

}
