package com.selvavio.core.statistics;

import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.http.impl.HttpClientFactory;
import com.selvavio.core.http.impl.IHttpClient;
import com.selvavio.core.http.impl.TextResponseHandler;
import com.selvavio.core.util.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The SDK's statistics: each event is kept until it is reported, and reported when there is a network. */
public final class StatisticsImpl {
    private static final StatisticsImpl INSTANCE = new StatisticsImpl();

    private JSONArray pending = new JSONArray();

    public static StatisticsImpl getInstance() {
        return INSTANCE;
    }

    public synchronized void sendBuriedData(String event, BuriedDataBuilder data) {
        try {
            pending.put(new JSONObject().put("event", event).put("data", data.build()).put("time", System.currentTimeMillis()));
        } catch (JSONException ignored) {
            // the event name is never null
        }
        if (NetworkUtils.isNetworkAvailable()) {
            trackEvent();
        }
    }

    /** Reports the events kept so far; those that fail to go out are kept again. */
    public synchronized void trackEvent() {
        if (pending.length() == 0) {
            return;
        }
        final JSONArray sent = pending;
        pending = new JSONArray();
        IHttpClient client = HttpClientFactory.getAsyncClient();
        client.addHeader("Content-Type", "application/json");
        client.post("https://sdk.sample-server.example/sdk_event/v1/report", sent.toString(), new TextResponseHandler() {
            @Override
            public void onSuccess(String text) {
            }

            @Override
            public void onFailure(Throwable error) {
                synchronized (StatisticsImpl.this) {
                    for (int i = 0; i < sent.length(); i++) {
                        pending.put(sent.opt(i));
                    }
                }
            }
        });
    }
}
