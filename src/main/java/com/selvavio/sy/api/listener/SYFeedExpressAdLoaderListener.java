package com.selvavio.sy.api.listener;

import com.selvavio.sy.api.ad.AdError;
import com.selvavio.sy.api.ad.SYFeedExpressAd;

import java.util.List;

/** Hears how a load of SYFeedExpressAd ended. */
public interface SYFeedExpressAdLoaderListener {
    void onFeedLoadSuccess(List<SYFeedExpressAd> ads);

    void onFeedLoadFail(AdError error);
}
