/*
 * Routes interstitial load events to an AdInstance2. Per-ad ready or prepare-failure events go to
 * the static notifyLoadResult, and batch outcomes go to the loader's onLoadSuccess or onLoadFailed
 * with the stored LayerLoadCallback.
 */
package com.vallaria.ad;

import com.vallaria.ad.core.scene.InterstitialAd;
import com.vallaria.ad.core.scene.InterstitialLoadListener;

import java.util.List;

public final class InterstitialLoadAdapter extends InterstitialLoadListener {
    public final AdInstance2 loader;
    public final LayerLoadCallback callback;

    @Override
    public void onAdReady(InterstitialAd ad) {
        // Readiness is reported as success with code 0 and a null message; the ad object is
        // dropped.
        AdInstance2.notifyLoadResult(loader, true, 0, null);
    }

    public InterstitialLoadAdapter(AdInstance2 loader, LayerLoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onAdPrepareFail(InterstitialAd ad, int code, String message) {
        AdInstance2.notifyLoadResult(loader, false, code, message);
    }

    @Override
    public void onLoaded(List<InterstitialAd> list) {
        loader.onLoadSuccess(callback, list);
    }

    @Override
    public void onFail(int code, String message) {
        loader.onLoadFailed(callback, code, message);
    }
}
