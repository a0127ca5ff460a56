package com.vallaria.ad.core;

/**
 * What every SDK configuration carries: the app's id, debug logging, the WeChat app id and the
 * app's privacy controller.
 */
public class YMBaseConfig {
    private final String appId;
    private final boolean debug;
    private final String wechatAppId;
    private final YoCustomController customController;

    protected YMBaseConfig(Builder<?> builder) {
        appId = builder.appId;
        debug = builder.debug;
        wechatAppId = builder.wechatAppId;
        customController = builder.customController;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public YoCustomController getCustomController() {
        return customController;
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B>> {
        String appId;
        boolean debug;
        String wechatAppId;
        YoCustomController customController;

        public B setAppId(String appId) {
            this.appId = appId;
            return (B) this;
        }

        public B setDebug(boolean debug) {
            this.debug = debug;
            return (B) this;
        }

        public B setWechatAppId(String wechatAppId) {
            this.wechatAppId = wechatAppId;
            return (B) this;
        }

        public B setCustomController(YoCustomController customController) {
            this.customController = customController;
            return (B) this;
        }
    }
}
