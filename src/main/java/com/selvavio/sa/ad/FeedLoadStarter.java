package com.selvavio.sa.ad;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.sy.SYAdSdk;
import com.selvavio.sy.api.SYAdLoadParams;

public final class FeedLoadStarter implements SdkInitListener {
    public final FeedAdLoader loader;

    public FeedLoadStarter(FeedAdLoader loader) {
        this.loader = loader;
    }

    /**
     * Runs once the SDK is ready: requests a feed ad for the slot id, with the loader as load
     * callback. slotInfo must already be set.
     */
    @Override
    public void onReady() {
        FeedAdLoader loader = this.loader;
        SYAdLoadParams params = new SYAdLoadParams.Builder().setSlotId(loader.slotInfo.slotId).build();
        SYAdSdk.getAdManger().loadFeedExpressAd(params, loader);
    }

    @Override
    public void onError(String code, String message) {
        loader.reportError(StarsAdError.parseErr(code, message));
    }
}
