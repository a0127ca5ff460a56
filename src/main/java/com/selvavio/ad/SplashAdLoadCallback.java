/*
 * Receives the result of loading the splash ad material and reports success or failure to the
 * splash listener.
 */
package com.selvavio.ad;

import com.selvavio.ad2.AdLoadCallback;
import com.selvavio.ad2.EventTracker;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.logging.StarsLog;

/**
 * 闪屏加载监听
 *
 */
public final class SplashAdLoadCallback implements AdLoadCallback {
    public final SplashAd2 splashAd;
    public final StarsAdManage.StarsSplashListener listener;


    public SplashAdLoadCallback(SplashAd2 splashAd, StarsAdManage.StarsSplashListener listener) {
        this.splashAd = splashAd;
        this.listener = listener;

    }

    @Override
    public void onLoadSuccess(int loadEcpmReason) {
        // An inactive requestTimer means the request has already timed out. A late success is then
        // dropped, without setting loaded or calling the listener.
        if (splashAd.requestTimer != null && !splashAd.requestTimer.isActive()) {
            StarsLog.i(splashAd.slotId, "load success but request timeout");
            return;
        }
        StarsLog.i(splashAd.slotId, "splash ad load success");
        // loaded and loadEcpmReason are set, and EventTracker is prepared, before the listener is
        // told, so the listener sees them already set.
        splashAd.loaded = true;
        splashAd.loadEcpmReason = loadEcpmReason;
        EventTracker.prepare();
        listener.onSplashLoadSuccess(splashAd);
    }

    @Override
    public void onDownloadFail() {
        StarsLog.w(splashAd.slotId, "splash ad download fail");
        // A download failure records 1000 as the reason and raises the ad's error count by adId,
        // then reports error 20005.
        splashAd.loadEcpmReason = 1000;
        DataHelperFactory.getInstance().updateAdErrorCountById(splashAd.adId);
        splashAd.failLoad(listener, new StarsAdError("20005", splashAd.activity.getString(ResourcesUtils.getStringId(splashAd.activity, "stars_download_error"))));
    }
}
