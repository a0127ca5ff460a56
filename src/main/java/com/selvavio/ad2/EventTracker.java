package com.selvavio.ad2;

import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.http.impl.HttpClientFactory;
import com.selvavio.core.http.impl.TextResponseHandler;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.open.logging.StarsLog;

import java.util.List;

/** Reports the SDK's events: its init to the statistics, an ad's events to the ad's tracking urls. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void trackInit() {
        StatisticsImpl.getInstance().sendBuriedData("sdk_init", new BuriedDataBuilder(0, 0, ""));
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
