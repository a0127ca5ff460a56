package com.ixvovo.openadsdk.api;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvovo.openadsdk.common.AdRequest;
import com.ixvovo.openadsdk.template.rendering.splash.SplashExpressAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad SDK's entry: initialised once with the app's settings, then its ad manager makes loaders
 * that fetch a slot's ads from the ad server.
 */
public class FanTiAdSdk {

    /** This SDK's version, as its ad manager reports it. */
    public static final String SDK_VERSION = "1.0.0";

    private static volatile FanTiAppConfig sConfig;

    public static void initialize(Application application, FanTiAppConfig config) {
        if (application == null || config == null || TextUtils.isEmpty(config.appId)) {
            throw new IllegalArgumentException("FanTiAdSdk needs the application and an app id");
        }
        sConfig = config;
    }

    public static AdManager getAdManager() {
        if (sConfig == null) {
            throw new IllegalStateException("FanTiAdSdk is not initialised");
        }
        return new AdManager(sConfig);
    }

    public static class AdManager {
        private final FanTiAppConfig config;

        AdManager(FanTiAppConfig config) {
            this.config = config;
        }

        public IAdLoader createAdLoader(final Context context) {
            return new IAdLoader() {
                @Override
                public void loadSplashAd(final AdSlot adSlot, final OnTemplateAdLoadListener<SplashExpressAd> listener) {
                    load(adSlot, new Loaded() {
                        @Override
                        public void onAds(JsonArray ads) {
                            List<SplashExpressAd> splashAds = new ArrayList<>();
                            for (int i = 0; i < ads.size(); i++) {
                                splashAds.add(new SplashExpressAd(context, adSlot.getSlotId(), ads.get(i).getAsJsonObject()));
                            }
                            listener.onAdLoaded(splashAds);
                        }

                        @Override
                        public void onError(int code, String message) {
                            listener.onAdLoadErr(code, message);
                        }
                    });
                }

                @Override
                public void loadNativeAd(final AdSlot adSlot, final OnNativeAdLoadListener listener) {
                    load(adSlot, new Loaded() {
                        @Override
                        public void onAds(JsonArray ads) {
                            List<INativeAd> nativeAds = new ArrayList<>();
                            for (int i = 0; i < ads.size(); i++) {
                                nativeAds.add(new NativeAdImpl(adSlot.getSlotId(), ads.get(i).getAsJsonObject()));
                            }
                            listener.onAdLoaded(nativeAds);
                        }

                        @Override
                        public void onError(int code, String message) {
                            listener.onAdLoadErr(code, message);
                        }
                    });
                }
            };
        }

        public String getSDKVersion() {
            return SDK_VERSION;
        }

        private interface Loaded {
            void onAds(JsonArray ads);

            void onError(int code, String message);
        }

        private void load(AdSlot adSlot, final Loaded loaded) {
            AdRequest.request("ad/load", new AdRequest.Answer() {
                @Override
                public void onAnswer(JsonObject answer) {
                    int code = answer.get("code").getAsInt();
                    if (code != 0) {
                        loaded.onError(code, answer.get("msg").getAsString());
                    } else {
                        loaded.onAds(answer.getAsJsonArray("ads"));
                    }
                }

                @Override
                public void onError(IOException e) {
                    loaded.onError(-1, String.valueOf(e.getMessage()));
                }
            }, "network", "oneAd", "app", config.appId, "slot", adSlot.getSlotId(),
                    "oaid", config.control == null ? null : config.control.getOaid());
        }
    }
}
