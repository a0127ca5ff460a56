package com.selvavio.sa.api;

import com.selvavio.sa.base.SABaseADListener;

/** The reward video ad of the SA layer. */
public interface SAAdRewardVideo {

    interface SARewardVideoListener extends SABaseADListener {
        void onVideoComplete();

        void onAdReward();
    }
}
