package com.lorradex.model;

/** A platform's registration: enabled when it has an app id and a key. */
public class AdStatus {
    private final String appId;
    private final String appKey;
    private final String appName;

    public AdStatus(String appId, String appKey, String appName) {
        this.appId = appId;
        this.appKey = appKey;
        this.appName = appName;
    }

    public boolean isEnabled() {
        return appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
    }
}
