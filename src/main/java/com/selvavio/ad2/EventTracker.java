package com.selvavio.ad2;

import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.http.impl.HttpClientFactory;
import com.selvavio.core.http.impl.TextResponseHandler;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.open.logging.StarsLog;

import java.util.List;

/** Reports the SDK's events: its init to the statistics, an ad's events to the ad's tracking urls. */
public final class EventTracker {
    /** Where the SDK's reports run off the main thread. */
    public static final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();

    private EventTracker() {
    }

    public static void trackDeeplink(String bidId, String event, List<String> urls) {
        trackEvent(bidId, event, urls);
    }

    public static void trackInit() {
        StatisticsImpl.getInstance().sendBuriedData("sdk_init", new BuriedDataBuilder(0, 0, ""));
    }

    /** Marks that an ad has loaded: the statistics kept so far go out. */
    public static void prepare() {
        StatisticsImpl.getInstance().trackEvent();
    }

    /** Reports the impression at the price that it is charged. */
    public static void trackImpression(String bidId, String price, List<String> urls) {
        trackEvent(bidId, "IMPRESSION", MacroReplacer.replace(urls, "__PRICE__", price));
    }

    /** Reports a click with where the finger went down and up, and how the ad was clicked. */
    public static void trackClick(String bidId, List<String> urls, float downX, float downY, float upX, float upY, int clickType) {
        List<String> filled = MacroReplacer.replace(urls, "__DOWN_X__", String.valueOf((int) downX));
        filled = MacroReplacer.replace(filled, "__DOWN_Y__", String.valueOf((int) downY));
        filled = MacroReplacer.replace(filled, "__UP_X__", String.valueOf((int) upX));
        filled = MacroReplacer.replace(filled, "__UP_Y__", String.valueOf((int) upY));
        trackEvent(bidId, "CLICK", MacroReplacer.replace(filled, "__CLICK_TYPE__", String.valueOf(clickType)));
    }

    /** Reports that the ad won the host's auction, at the price that it is charged. */
    public static void trackWin(String bidId, String price, List<String> urls) {
        trackEvent(bidId, "WIN", MacroReplacer.replace(urls, "__PRICE__", price));
    }

    /** Reports that the ad lost the host's auction, why and to what price. */
    public static void trackLoss(String bidId, List<String> urls, String lossReason, String winPrice) {
        List<String> filled = MacroReplacer.replace(urls, "__LOSS_REASON__", lossReason);
        trackEvent(bidId, "LOSS", MacroReplacer.replace(filled, "__WIN_PRICE__", winPrice));
    }

    /** GETs each tracking url of the event. */
    public static void trackEvent(String trackingId, final String event, List<String> urls) {
        for (final String url : urls) {
            HttpClientFactory.getAsyncClient().get(url, 0, new TextResponseHandler() {
                @Override
                public void onSuccess(String text) {
                }

                @Override
                public void onFailure(Throwable error) {
                    StarsLog.w(error, "%s tracking failed: %s", event, url);
                }
            });
        }
    }
}
