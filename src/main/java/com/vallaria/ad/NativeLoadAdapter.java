/*
 * Routes native ad load events to an AdInstance2. A single ad's readiness or prepare failure goes
 * to notifyLoadResult as a flag, code and message; a loaded list or a load failure goes to the
 * loader along with the LayerLoadCallback.
 */
package com.vallaria.ad;

import com.vallaria.ad.core.scene.NativeAd;
import com.vallaria.ad.core.scene.NativeLoadListener;

import java.util.List;

public final class NativeLoadAdapter extends NativeLoadListener {
    public final AdInstance2 loader;
    public final LayerLoadCallback callback;

    public NativeLoadAdapter(AdInstance2 loader, LayerLoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onAdReady(NativeAd ad) {
        AdInstance2.notifyLoadResult(loader, true, 0, null);
    }

    @Override
    public void onAdPrepareFail(NativeAd ad, int code, String message) {
        AdInstance2.notifyLoadResult(loader, false, code, message);
    }

    @Override
    public void onLoaded(List<NativeAd> list) {
        // The whole list is handed on unchanged together with the callback given at construction.
        loader.onLoadSuccess(callback, list);
    }

    @Override
    public void onFail(int code, String message) {
        loader.onLoadFailed(callback, code, message);
    }
}
