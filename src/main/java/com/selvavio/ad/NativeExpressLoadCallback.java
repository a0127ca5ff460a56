/*
 * Receives the loader's result for a native express ad. On success it marks the ad valid, stores
 * the layout type and notifies the listener. On a download failure it increments the stored error
 * count for the ad and fails the load with 24005.
 */
package com.selvavio.ad;

import com.selvavio.ad2.AdLoadCallback;
import com.selvavio.ad2.EventTracker;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.logging.StarsLog;

public final class NativeExpressLoadCallback implements AdLoadCallback {

    public final NativeExpressAdImpl nativeAd;
    public final StarsAdManage.StarsNativeExpressListener listener;

    public NativeExpressLoadCallback(NativeExpressAdImpl nativeExpressAdImpl, StarsAdManage.StarsNativeExpressListener listener) {
        this.nativeAd = nativeExpressAdImpl;
        this.listener = listener;
    }

    @Override
    public final void onLoadSuccess(int layoutType) {
        // A timer that can no longer be cancelled has already fired, so a late success is dropped
        // silently. With no timer, success always goes through.
        if (null != nativeAd.timeoutTimer) {
            if (!nativeAd.timeoutTimer.cancel()) {
                StarsLog.i(nativeAd.slotId, "load success but request timeout");
                return;
            }
        }


        StarsLog.i(nativeAd.slotId, "native express ad load success");

        // Set before the listener runs, so the listener receives a valid ad with its layout type
        // already stored.
        nativeAd.valid = true;
        nativeAd.layoutType = layoutType;

        EventTracker.prepare();

        listener.onNativeExpressLoadSuccess(nativeAd);
    }

    @Override
    public final void onDownloadFail() {
        StarsLog.w(nativeAd.slotId, "native express ad download fail");
        DataHelperFactory.getInstance().updateAdErrorCountById(nativeAd.adId);
        nativeAd.failLoad(listener, new StarsAdError("24005", nativeAd.activity.getString(ResourcesUtils.getStringId(nativeAd.activity, "stars_download_error"))));
    }
}
