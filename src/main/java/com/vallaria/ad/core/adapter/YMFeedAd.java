/*
 * Contract for a feed ad adapter: it joins FeedAd with CacheSupport, restates isSupportCache, and
 * adds a load method that reports through a FeedLoadListener.
 */
package com.vallaria.ad.core.adapter;

import android.content.Context;

import com.vallaria.ad.CacheSupport;
import com.vallaria.ad.core.AdParams;
import com.vallaria.ad.core.scene.FeedAd;
import com.vallaria.ad.core.scene.FeedLoadListener;

public interface YMFeedAd extends FeedAd, CacheSupport {
    @Override
    boolean isSupportCache();

    void loadFeedAd(Context context, AdParams adParams, FeedLoadListener feedLoadListener);
}
