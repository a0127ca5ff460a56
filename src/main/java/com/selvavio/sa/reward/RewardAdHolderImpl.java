package com.selvavio.sa.reward;

import com.selvavio.sa.api.SAAdRewardVideo;
import com.selvavio.sa.base.SABaseADListener;

/** A reward video request: the host's listener. */
public class RewardAdHolderImpl extends NativeConfig {
    public final SAAdRewardVideo.SARewardVideoListener listener;

    public RewardAdHolderImpl(SAAdRewardVideo.SARewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    protected SABaseADListener listener() {
        return listener;
    }
}
