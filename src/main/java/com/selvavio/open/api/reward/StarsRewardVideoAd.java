package com.selvavio.open.api.reward;

import android.app.Activity;

import com.selvavio.core.bean.StarsAdError;

/** A reward video: played full screen; the reward arrives when the user watches it to the end. */
public interface StarsRewardVideoAd {
    void setRewardAdListener(RewardAdListener listener);

    boolean isValid();

    int getECPM();

    void show(Activity activity);

    void destroy();

    interface RewardAdListener {
        void onAdShow();

        void onAdClick();

        void onAdSkip();

        void onAdClose();

        void onVideoComplete();

        /** valid: the user watched enough for the reward. */
        void onRewardArrived(boolean valid);

        void onVideoError(StarsAdError error);
    }
}
