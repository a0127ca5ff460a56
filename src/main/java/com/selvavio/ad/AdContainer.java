/*
 * Holds a splash ad and its view group together so that activity event callbacks can reach the
 * splash ad.
 */
package com.selvavio.ad;

import android.view.ViewGroup;

/**
 * 广告容器，用于广告事件回调容器回调
 *
 */
public final class AdContainer {
    public final SplashAd2 splashAd;
    public final ViewGroup container;

    public AdContainer(SplashAd2 splashAd, ViewGroup container) {
        this.splashAd = splashAd;
        this.container = container;
    }
}
