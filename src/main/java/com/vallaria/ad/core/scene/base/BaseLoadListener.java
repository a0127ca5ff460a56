package com.vallaria.ad.core.scene.base;

/** An ad's material is ready to show, or failed to get ready. */
public abstract class BaseLoadListener<AD> {
    public void onAdReady(AD ad) {
    }

    public void onAdPrepareFail(AD ad, int code, String msg) {
    }
}
