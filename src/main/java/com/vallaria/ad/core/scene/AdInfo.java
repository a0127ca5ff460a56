package com.vallaria.ad.core.scene;

/** Which source an ad came from and at what price. */
public interface AdInfo {
    String getTagId();

    String getAdId();

    long getPlatformId();

    String getPlatformName();

    int getPrice();
}
