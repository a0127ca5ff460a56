package com.dalvafen.http.log.ad.data;

import com.dalvafen.http.http.CloudRequest;
import com.dalvafen.http.http.response.JAResultListener;
import com.nordatra.base.utils.util.JsonUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An ad record for the app's log service: filled field by field, then uploaded (log/ad, its event
 * name and its fields as JSON; unset fields are left out). Nothing waits for the upload.
 */
public abstract class AdTracker<T extends AdTracker<T>> {

    private final String event;
    private final Map<String, Object> fields = new LinkedHashMap<>();

    protected AdTracker(String event) {
        this.event = event;
    }

    @SuppressWarnings("unchecked")
    protected T put(String key, Object value) {
        fields.put(key, value);
        return (T) this;
    }

    public T setAdScene(String scene) {
        return put("ad_scene", scene);
    }

    public T setAdType(String type) {
        return put("ad_type", type);
    }

    public T setAdPlacementId(String placementId) {
        return put("ad_placement_id", placementId);
    }

    public T setAdPlatform(String platform) {
        return put("ad_platform", platform);
    }

    public T setAdEcpm(Double ecpm) {
        return put("ad_ecpm", ecpm);
    }

    public T setAdGroupId(String groupId) {
        return put("ad_group_id", groupId);
    }

    public T setAdNetworkId(String networkId) {
        return put("ad_network_id", networkId);
    }

    public T setAdSource(String source) {
        return put("ad_source", source);
    }

    public T setAdTimeCost(long timeCost) {
        return put("ad_time_cost", timeCost);
    }

    public void upload() {
        CloudRequest.post("log/ad", Object.class, (JAResultListener<Integer, Object>) null, "event", event,
                "data", JsonUtils.toJson(fields));
    }
}
