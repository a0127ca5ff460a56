/*
 * Routes reward video load events to an AdInstance2. Ready and prepare-failure events for one ad
 * go to the static notifyLoadResult, with code 0 and a null message on success. Loaded lists and
 * load failures go to the loader's onLoadSuccess or onLoadFailed with the stored
 * LayerLoadCallback.
 */
package com.vallaria.ad;

import com.vallaria.ad.core.scene.RewardLoadListener;
import com.vallaria.ad.core.scene.RewardVideoAd;

import java.util.List;

public final class RewardLoadAdapter extends RewardLoadListener {
    public final AdInstance2 loader;
    public final LayerLoadCallback callback;

    public RewardLoadAdapter(AdInstance2 loader, LayerLoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onAdReady(RewardVideoAd ad) {
        AdInstance2.notifyLoadResult(loader, true, 0, null);
    }

    @Override
    public void onAdPrepareFail(RewardVideoAd ad, int code, String message) {
        AdInstance2.notifyLoadResult(loader, false, code, message);
    }

    @Override
    public void onLoaded(List<RewardVideoAd> list) {
        // The loader receives the list and the callback together, so the callback is tied to this
        // particular load.
        loader.onLoadSuccess(callback, list);
    }

    @Override
    public void onFail(int code, String message) {
        loader.onLoadFailed(callback, code, message);
    }
}
