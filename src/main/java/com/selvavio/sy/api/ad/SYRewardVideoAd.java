package com.selvavio.sy.api.ad;

import android.app.Activity;

import com.selvavio.sy.api.AdBidLossInfo;
import com.selvavio.sy.api.AdBidWinInfo;

/** A reward video ad: shown over an activity; the reward arrives when its video has played. */
public interface SYRewardVideoAd {
    int getEcpm();

    boolean isValid();

    void show(Activity activity);

    void setAdInteractionListener(AdInteractionListener listener);

    void notifyBidWin(AdBidWinInfo info);

    void notifyBidLoss(AdBidLossInfo info);

    void destroy();

    interface AdInteractionListener {
        void onRewardAdShow(SYRewardVideoAd ad);

        void onRewardAdClick(SYRewardVideoAd ad);

        void onRewardAdClose(SYRewardVideoAd ad);

        void onVideoError(SYRewardVideoAd ad, AdError error);

        void onVideoComplete();

        void onRewardArrived(SYRewardVideoAd ad);
    }
}
