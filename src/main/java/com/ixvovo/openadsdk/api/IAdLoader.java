package com.ixvovo.openadsdk.api;

import com.ixvovo.openadsdk.template.rendering.splash.SplashExpressAd;

import java.util.List;

/**
 * Loads the ads of a slot; the answer comes on the main thread.
 */
public interface IAdLoader {

    void loadSplashAd(AdSlot adSlot, OnTemplateAdLoadListener<SplashExpressAd> listener);

    void loadNativeAd(AdSlot adSlot, OnNativeAdLoadListener listener);

    interface OnTemplateAdLoadListener<T> {
        void onAdLoaded(List<T> ads);

        void onAdLoadErr(int errorCode, String errorMsg);
    }

    interface OnNativeAdLoadListener {
        void onAdLoaded(List<INativeAd> ads);

        void onAdLoadErr(int errorCode, String errorMsg);
    }
}
