package com.vallaria.ad.core.adapter;

import com.vallaria.ad.core.YMBaseConfig;

/**
 * What an ad source is initialised with: its own app id, key and secret, and the app's name.
 */
public class YMAdConfig extends YMBaseConfig {
    private final String appName;
    private final String appKey;
    private final String appSecret;

    public YMAdConfig(Builder builder) {
        super(builder);
        appName = builder.appName;
        appKey = builder.appKey;
        appSecret = builder.appSecret;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAppName() {
        return appName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public static final class Builder extends YMBaseConfig.Builder<Builder> {
        public String appName;
        public String appKey;
        public String appSecret;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }
    }
}
