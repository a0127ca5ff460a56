/*
 * Carries request options (mute, autoplay, size, extra data and style) copied field by field from
 * a Builder. In the Builder, mute and autoplay default to true and style defaults to 0.
 */
package com.vallaria.ad;

/**
 * 广告请求配置
 */
public final class AdRequestConfig {

    public boolean muteEnabled;
    public boolean autoPlayEnabled;
    public int width;
    public int height;
    public String extraData;
    public int adStyle = 0;

    /**
     * The config is a snapshot, so later changes to the Builder do not affect it.
     */
    public AdRequestConfig(Builder builder) {
        this.muteEnabled = builder.muteEnabled;
        this.autoPlayEnabled = builder.autoPlayEnabled;
        this.width = builder.width;
        this.height = builder.height;
        this.extraData = builder.extraData;
        this.adStyle = builder.adStyle;
    }

    public static final class Builder {
        public boolean muteEnabled = true;
        public boolean autoPlayEnabled = true;
        public int width;
        public int height;
        public String extraData;
        public int adStyle = 0;
    }
}
