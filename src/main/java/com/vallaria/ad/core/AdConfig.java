package com.vallaria.ad.core;

/**
 * YoYoAd's configuration (the SDK's own ads).
 */
public class AdConfig extends YMBaseConfig {
    private AdConfig(Builder builder) {
        super(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends YMBaseConfig.Builder<Builder> {
        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
