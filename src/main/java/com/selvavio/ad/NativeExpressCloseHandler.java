/*
 * Closes a native express ad. It notifies the listener if one is set, logs, and sends close
 * statistics. It reports the video close tracking URLs only when the view has a video view and the
 * bid carries such URLs, then destroys the ad. destroy runs last, after every step that reads
 * expressView and its bid.
 */
package com.selvavio.ad;

import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.EventTracker;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.open.logging.StarsLog;

import java.util.concurrent.ExecutorService;

public final class NativeExpressCloseHandler {

    public final NativeExpressAdImpl nativeAd;

    public NativeExpressCloseHandler(NativeExpressAdImpl nativeExpressAdImpl) {
        nativeAd = nativeExpressAdImpl;
    }

    public final void close() {
        if (null != nativeAd.adListener) {
            nativeAd.adListener.onNativeExpressAdClose();
        }

        StarsLog.d(nativeAd.slotId, "native express ad close");

        //打点关闭nativeExpress广告
        StatisticsImpl.getInstance().sendBuriedData("native_express_do_close_action", new BuriedDataBuilder(nativeAd.mid, nativeAd.slotId, nativeAd.uuid));

        if (null != nativeAd.expressView && null != nativeAd.expressView.videoView) {
            if (BidValidator.hasEvents(nativeAd.expressView.bidBean)) {
                if (BidValidator.isNotEmpty(nativeAd.expressView.bidBean.getAds().get(0).getEvents().getVideoCloseUrls())) {
                    ExecutorService executor = EventTracker.executor;
                    EventTracker.trackEvent(nativeAd.expressView.sessionId, "VIDEO_CLOSE", nativeAd.expressView.bidBean.getAds().get(0).getEvents().getVideoCloseUrls());
                }
            }
        }

        nativeAd.destroy();
    }
}
