package com.vallaria.ad;

import com.vallaria.ad.core.scene.SplashAd;
import com.vallaria.ad.core.scene.SplashLoadListener;

import java.util.List;

/**
 * Forwards splash load events: per-ad ready or prepare failure go to notifyLoadResult, list
 * results to loader with callback.
 */
public final class SplashLoadAdapter extends SplashLoadListener {
    public final AdInstance2 loader;
    public final LayerLoadCallback callback;

    public SplashLoadAdapter(AdInstance2 loader, LayerLoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onAdReady(SplashAd ad) {
        AdInstance2.notifyLoadResult(loader, true, 0, null);
    }

    @Override
    public void onAdPrepareFail(SplashAd ad, int code, String message) {
        AdInstance2.notifyLoadResult(loader, false, code, message);
    }

    @Override
    public void onLoaded(List<SplashAd> list) {
        loader.onLoadSuccess(callback, list);
    }

    @Override
    public void onFail(int code, String message) {
        loader.onLoadFailed(callback, code, message);
    }
}
