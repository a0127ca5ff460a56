package com.selvavio.sy.api.listener;

import com.selvavio.sy.api.ad.AdError;
import com.selvavio.sy.api.ad.SYRewardVideoAd;

/** Hears how a load of SYRewardVideoAd ended. */
public interface SYRewardVideoAdLoaderListener {
    void onRewardLoadSuccess(SYRewardVideoAd ad);

    void onRewardLoadFail(AdError error);
}
