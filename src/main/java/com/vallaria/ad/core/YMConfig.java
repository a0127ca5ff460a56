package com.vallaria.ad.core;

import android.util.ArrayMap;

import java.util.Map;

/**
 * YoMoreAd's configuration: whether ads go through mediation, and each ad source's keys (appId,
 * appKey, appSecret) by platform id, used where the server sends none.
 */
public class YMConfig extends YMBaseConfig {
    private final boolean useMediation;
    private final Map<Long, ArrayMap<String, String>> adMap;

    private YMConfig(Builder builder) {
        super(builder);
        useMediation = builder.useMediation;
        adMap = builder.adMap;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isUseMediation() {
        return useMediation;
    }

    public Map<Long, ArrayMap<String, String>> getAdMap() {
        return adMap;
    }

    public static final class Builder extends YMBaseConfig.Builder<Builder> {
        private boolean useMediation = true;
        private Map<Long, ArrayMap<String, String>> adMap;

        public Builder setUseMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public Builder addAdSource(long platformId, String appId, String appKey, String appSecret) {
            if (adMap == null) {
                adMap = new ArrayMap<>();
            }
            ArrayMap<String, String> keys = new ArrayMap<>();
            keys.put("appId", appId);
            keys.put("appKey", appKey);
            keys.put("appSecret", appSecret);
            adMap.put(platformId, keys);
            return this;
        }

        public YMConfig build() {
            return new YMConfig(this);
        }
    }
}
