/*
 * Routes banner load events to an AdInstance2. Per-ad ready and prepare-failure events go to the
 * static notifyLoadResult with a success flag, code and message. Batch outcomes go to the loader's
 * onLoadSuccess or onLoadFailed along with the stored LayerLoadCallback.
 */
package com.vallaria.ad;

import com.vallaria.ad.core.scene.BannerAd;
import com.vallaria.ad.core.scene.BannerLoadListener;

import java.util.List;

public final class BannerLoadAdapter extends BannerLoadListener {
    public final AdInstance2 loader;
    public final LayerLoadCallback callback;

    public BannerLoadAdapter(AdInstance2 loader, LayerLoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onAdReady(BannerAd ad) {
        // A ready ad is reported as success with code 0 and a null message; the ad object itself
        // is not passed on.
        AdInstance2.notifyLoadResult(loader, true, 0, null);
    }

    @Override
    public void onAdPrepareFail(BannerAd ad, int code, String message) {
        AdInstance2.notifyLoadResult(loader, false, code, message);
    }

    @Override
    public void onLoaded(List<BannerAd> list) {
        loader.onLoadSuccess(callback, list);
    }

    @Override
    public void onFail(int code, String message) {
        loader.onLoadFailed(callback, code, message);
    }
}
