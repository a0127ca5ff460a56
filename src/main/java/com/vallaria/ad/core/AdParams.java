package com.vallaria.ad.core;

/**
 * One ad request: the ad slot (adId) and what the caller accepts.
 */
public class AdParams {
    private final String adId;
    private final int adCount;
    private final String userId;
    private final String extra;
    private final int adStyle;
    private final int acceptedWidth;
    private final int acceptedHeight;
    private int nativeType;

    private AdParams(Builder builder) {
        adId = builder.adId;
        adCount = builder.adCount;
        userId = builder.userId;
        extra = builder.extra;
        adStyle = builder.adStyle;
        acceptedWidth = builder.acceptedWidth;
        acceptedHeight = builder.acceptedHeight;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAdId() {
        return adId;
    }

    public int getAdCount() {
        return adCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getExtra() {
        return extra;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public int getAcceptedWidth() {
        return acceptedWidth;
    }

    public int getAcceptedHeight() {
        return acceptedHeight;
    }

    /** 1 a feed's native ad, 2 an interstitial's. */
    public int getNativeType() {
        return nativeType;
    }

    public void setNativeType(int nativeType) {
        this.nativeType = nativeType;
    }

    public static final class Builder {
        private String adId;
        private int adCount = 1;
        private String userId;
        private String extra;
        private int adStyle;
        private int acceptedWidth;
        private int acceptedHeight;

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setAdStyle(int adStyle) {
            this.adStyle = adStyle;
            return this;
        }

        public Builder setAcceptedWidth(int acceptedWidth) {
            this.acceptedWidth = acceptedWidth;
            return this;
        }

        public Builder setAcceptedHeight(int acceptedHeight) {
            this.acceptedHeight = acceptedHeight;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
