/*
 * Passed to BidUtils.startBid. On onReady it builds load params from the adapter's slot ID and
 * asks the SDK to load a splash ad, with the adapter receiving the result. onError reports the
 * code and message through the adapter. slotInfo must be set before onReady runs.
 */
package com.selvavio.sa.ad;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.sy.SYAdSdk;
import com.selvavio.sy.api.SYAdLoadParams;

public final class SplashLoadStarter implements SdkInitListener {
    public final SplashAdAdapter loader;

    public SplashLoadStarter(SplashAdAdapter loader) {
        this.loader = loader;
    }

    @Override
    public void onReady() {
        SplashAdAdapter loader = this.loader;
        SYAdLoadParams params = new SYAdLoadParams.Builder().setSlotId(loader.slotInfo.slotId).build();
        SYAdSdk.getAdManger().loadSplashAd(params, loader);
    }

    @Override
    public void onError(String code, String message) {
        loader.reportError(StarsAdError.parseErr(code, message));
    }
}
