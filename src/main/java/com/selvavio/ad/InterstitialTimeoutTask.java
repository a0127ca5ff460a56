/*
 * Runnable that reports an interstitial load timeout as StarsAdError 21008 through the loader's
 * failLoad, passing along the listener it was built with.
 */
package com.selvavio.ad;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;

/**
 * 超时处理任务
 */
public final class InterstitialTimeoutTask implements Runnable {
    public final InterstitialAdImpl loader;
    public final StarsAdManage.StarsInterstitialListener listener;

    public InterstitialTimeoutTask(InterstitialAdImpl loader, StarsAdManage.StarsInterstitialListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void run() {
        StarsAdError error = new StarsAdError("21008", "ad reqest timeout");
        loader.failLoad(listener, error);
    }
}
