// Stand-in for AnyThink (not served): where a bidding adapter hands its bid (and its ad, if loaded).
package com.anythink.core.api;

public interface ATBiddingListener {

    void onC2SBidResult(ATBiddingResult result);

    void onC2SBiddingResultWithCache(ATBiddingResult result, BaseAd ad);
}
