// Stand-in for the ByteDance ads SDK (not served): the app's settings for the SDK.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    final String appId;
    final TTCustomController customController;
    final boolean useMediation;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        customController = builder.customController;
        useMediation = builder.useMediation;
    }

    public static class Builder {
        private String appId;
        private TTCustomController customController;
        private boolean useMediation;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            this.customController = controller;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
