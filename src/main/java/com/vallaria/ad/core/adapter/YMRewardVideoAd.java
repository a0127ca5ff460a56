/*
 * Contract for a reward video adapter: it joins RewardVideoAd with CacheSupport, restates
 * isSupportCache, and adds a load method that reports through a RewardLoadListener.
 */
package com.vallaria.ad.core.adapter;

import android.content.Context;

import com.vallaria.ad.CacheSupport;
import com.vallaria.ad.core.AdParams;
import com.vallaria.ad.core.scene.RewardLoadListener;
import com.vallaria.ad.core.scene.RewardVideoAd;

public interface YMRewardVideoAd extends RewardVideoAd, CacheSupport {
    @Override
    boolean isSupportCache();

    void loadRewardVideoAd(Context context, AdParams adParams, RewardLoadListener rewardLoadListener);
}
