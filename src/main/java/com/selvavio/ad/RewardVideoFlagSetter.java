/*
 * Stores the success flag of a cache download in the ad's downloadRedPacketIcon field and notifies
 * nothing else.
 */
package com.selvavio.ad;

import com.selvavio.ad2.CacheCallback;

public final class RewardVideoFlagSetter implements CacheCallback {
    public final RewardVideoAdImpl ad;

    public RewardVideoFlagSetter(RewardVideoAdImpl ad) {
        this.ad = ad;
    }

    @Override
    public final void onCacheResult(boolean ok) {
        ad.downloadRedPacketIcon = ok;
    }
}
