package com.ixvovo.openadsdk.api;

/**
 * The app's settings for the SDK: its id and name at the ad network and its device controller.
 */
public class FanTiAppConfig {

    final String appId;
    final String appName;
    final AbsCustomControl control;

    private FanTiAppConfig(Builder builder) {
        this.appId = builder.appId;
        this.appName = builder.appName;
        this.control = builder.control;
    }

    public static class Builder {
        private final String appId;
        private final String appName;
        private final AbsCustomControl control;

        public Builder(String appId, String appName, AbsCustomControl control) {
            this.appId = appId;
            this.appName = appName;
            this.control = control;
        }

        public FanTiAppConfig build() {
            return new FanTiAppConfig(this);
        }
    }
}
