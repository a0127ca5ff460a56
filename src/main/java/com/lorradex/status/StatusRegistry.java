package com.lorradex.status;

import com.lorradex.model.AdStatus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The platforms registered with the app, by name. */
public class StatusRegistry {
    private static final StatusRegistry INSTANCE = new StatusRegistry();

    private final Map<String, AdStatus> statuses = new ConcurrentHashMap<>();

    public static StatusRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String adKey, AdStatus status) {
        statuses.put(adKey, status);
    }

    /** The platform's registration, or null when it has none (or the name is null). */
    public AdStatus getStatus(String adKey) {
        return adKey == null ? null : statuses.get(adKey);
    }
}
