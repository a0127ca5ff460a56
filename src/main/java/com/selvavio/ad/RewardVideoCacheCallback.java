/*
 * Receives the outcome of the reward video cache download that RewardVideoDownloadCallback starts.
 * Success sets videoType to 1 and tells the listener the video is cached. Failure only sets
 * videoType to 2.
 */
package com.selvavio.ad;

import com.selvavio.ad2.CacheCallback;

public final class RewardVideoCacheCallback implements CacheCallback {
    public final RewardVideoDownloadCallback owner;

    public RewardVideoCacheCallback(RewardVideoDownloadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onCacheResult(boolean ok) {
        if (ok) {
            owner.ad.videoType = 1;
            owner.listener.onRewardVideoCached(owner.ad);
        } else {
            owner.ad.videoType = 2;
        }
    }
}
