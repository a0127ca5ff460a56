// Stand-in for AnyThink (not served): where an adapter hands its loaded ads or its load error.
package com.anythink.core.api;

public interface ATCustomLoadListener {

    void onAdCacheLoaded(BaseAd... ads);

    void onAdLoadError(String errorCode, String errorMsg);
}
