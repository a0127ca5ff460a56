package com.lorradex.config;

/** A platform's app id, key and name, from which AdapterManager may set up its adapter once. */
public class AdConfig2 {
    private final String appId;
    private final String appKey;
    private final String appName;

    public AdConfig2(String appId, String appKey, String appName) {
        this.appId = appId;
        this.appKey = appKey;
        this.appName = appName;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppName() {
        return appName;
    }
}
