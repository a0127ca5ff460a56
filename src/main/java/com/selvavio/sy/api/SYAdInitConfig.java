package com.selvavio.sy.api;

/**
 * What the host hands to SYAdSdk.init: its app's id and secret at the SDK's servers (the secret is
 * the hex AES key of the config exchange), the controller of what the SDK may read about the
 * device, and the app's WeChat id.
 */
public class SYAdInitConfig {
    private final String appId;
    private final String appSecret;
    private final SYCustomController controller;
    private final String wxAppId;

    public SYAdInitConfig(String appId, String appSecret, SYCustomController controller, String wxAppId) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.controller = controller;
        this.wxAppId = wxAppId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public SYCustomController getController() {
        return controller;
    }

    public String getWxAppId() {
        return wxAppId;
    }
}
