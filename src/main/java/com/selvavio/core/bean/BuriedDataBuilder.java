package com.selvavio.core.bean;

import org.json.JSONException;
import org.json.JSONObject;

/** The fields of one statistics event (a "buried point"): sizes or slot, and what happened. */
public class BuriedDataBuilder {
    private final JSONObject data = new JSONObject();

    /** A download's event: its start size, total size and ad id. */
    public BuriedDataBuilder(long startSize, long totalSize, String adId) {
        put("start_size", startSize);
        put("total_size", totalSize);
        put("ad_id", adId);
    }

    public BuriedDataBuilder setDownloadUrl(String url) {
        put("download_url", url);
        return this;
    }

    public JSONObject build() {
        return data;
    }

    private void put(String name, Object value) {
        try {
            data.put(name, value);
        } catch (JSONException ignored) {
            // a name is never null here
        }
    }
}
