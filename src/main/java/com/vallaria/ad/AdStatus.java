package com.vallaria.ad;

import com.vallaria.ad.core.scene.AdInfo;

/** The source and price of the ad that a scene ad shows. */
public final class AdStatus implements AdInfo {
    public String tagId;
    public String adId;
    public long platformId;
    public String platformName;
    public int price;

    @Override
    public String getTagId() {
        return tagId;
    }

    @Override
    public String getAdId() {
        return adId;
    }

    @Override
    public long getPlatformId() {
        return platformId;
    }

    @Override
    public String getPlatformName() {
        return platformName;
    }

    @Override
    public int getPrice() {
        return price;
    }
}
