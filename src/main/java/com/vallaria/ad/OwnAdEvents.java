package com.vallaria.ad;

import android.content.Context;

import com.vallaria.ad.core.YoExtraHelper;

/** What an own ad reports when it shows, fails to show and is clicked, and where a click goes. */
public final class OwnAdEvents {
    private static AdTrack track(AdHost host) {
        return host != null && host.itemInfo != null ? host.itemInfo.eventUrls : null;
    }

    /** Its impression URLs and the "adImpl" event; then the ad's listener. */
    public static void onShown(AdHost host) {
        AdTrack track = track(host);
        if (track != null) {
            AdReporter.reportUrls(track.impUrls);
        }
        AdReporter.reportEvent(host, 0, null, true);
        if (host != null && host.displayCallback != null) {
            host.displayCallback.onAdShow(host);
        }
    }

    public static void onShowFailed(AdHost host, int code, String msg) {
        Logger.logError(null, new Object[]{"YoYoAd展示失败：code=", code, ", msg=", msg});
        AdReporter.reportEvent(host, code, msg, false);
    }

    /** Its click URLs and the "adClick" event, the ad's listener, then the click's target. */
    public static void onClicked(Context context, AdHost host, AdDownloadListener downloadListener) {
        if (host == null) {
            return;
        }
        AdTrack track = track(host);
        if (track != null) {
            AdReporter.reportUrls(track.clickUrls);
        }
        YoExtraHelper.tkc(host.adParams != null ? host.adParams.getAdId() : null, host.requestId, AdDataHelper.getPrice(host), true);
        if (host.displayCallback != null) {
            host.displayCallback.onAdClick(host);
        }
        AdClickHandler.goTarget(context, host, downloadListener);
    }

    public static void onClosed(AdHost host) {
        if (host != null && host.displayCallback != null) {
            host.displayCallback.onAdClose(host);
        }
    }
}
