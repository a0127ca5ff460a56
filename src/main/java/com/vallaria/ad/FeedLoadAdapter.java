package com.vallaria.ad;

import com.vallaria.ad.core.scene.FeedAd;
import com.vallaria.ad.core.scene.FeedLoadListener;

import java.util.List;

/**
 * Forwards feed load events: per-ad ready or prepare failure go to notifyLoadResult, list
 * results to loader with callback.
 */
public final class FeedLoadAdapter extends FeedLoadListener {
    public final AdInstance2 loader;
    public final LayerLoadCallback callback;

    public FeedLoadAdapter(AdInstance2 loader, LayerLoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onAdReady(FeedAd ad) {
        AdInstance2.notifyLoadResult(loader, true, 0, null);
    }

    @Override
    public void onAdPrepareFail(FeedAd ad, int code, String message) {
        AdInstance2.notifyLoadResult(loader, false, code, message);
    }

    @Override
    public void onLoaded(List<FeedAd> list) {
        loader.onLoadSuccess(callback, list);
    }

    @Override
    public void onFail(int code, String message) {
        loader.onLoadFailed(callback, code, message);
    }
}
