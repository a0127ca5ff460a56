package com.dalvafen.bussiness.ad;

/**
 * The ad aggregation platforms (mediations) that the app's placements load through.
 */
public enum AggregationAd {
    GROMORE("gromore"),
    TOPON("topon");

    private final String platformName;

    AggregationAd(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformName() {
        return platformName;
    }
}
