package com.selvavio.core.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields of one statistics event (a "buried point"): an ad's media id, slot id and request
 * uuid, or a download's start size, total size and ad id; and what the event adds.
 */
public class BuriedDataBuilder {
    private final JSONObject data = new JSONObject();

    public BuriedDataBuilder(long first, long second, String id) {
        put("first", first);
        put("second", second);
        put("id", id);
    }

    /** Where a click went down and what it did. */
    public BuriedDataBuilder setClickPosition(float x, float y, String action) {
        put("x", x);
        put("y", y);
        put("action", action);
        return this;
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
