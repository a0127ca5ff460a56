package com.selvavio.core.bean;

/** What the host app hands to init: its app id and secret, and its privacy settings. */
public class SelvaVioConfig {
    private final long appId;
    private final String appSecret;
    private final PrivacyConfig config;

    public SelvaVioConfig(long appId, String appSecret, PrivacyConfig config) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.config = config;
    }

    public long getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public PrivacyConfig getConfig() {
        return config;
    }

    /** What the host lets the SDK read about the device. */
    public static class PrivacyConfig {
        public boolean canUsePhoneState;
        public boolean canUseAndroidId = true;
    }
}
