package com.selvavio.sy;

import android.app.Application;

import com.selvavio.sy.api.SYAdInitConfig;
import com.selvavio.sy.api.SYAdSdkInitCallback;
import com.selvavio.sy.exchange.AdExchange;

/**
 * The SY ad SDK's entry: init keeps the host's config, start fetches the app's config from the
 * SDK's config server, and the ad manager loads each format's ads from the ad exchange. (The SDK's
 * plugin, which the plugin host loads at run time, is not reached from here: the manager talks to
 * the servers itself.)
 */
public final class SYAdSdk {
    private static final AdExchange MANAGER = new AdExchange();
    private static Application application;
    private static SYAdInitConfig initConfig;

    private SYAdSdk() {
    }

    public static void init(Application app, SYAdInitConfig config) {
        application = app;
        initConfig = config;
    }

    /** The callback hears on the main thread whether the app's config came. */
    public static void start(SYAdSdkInitCallback callback) {
        MANAGER.start(application, initConfig, callback);
    }

    public static AdExchange getAdManger() {
        return MANAGER;
    }
}
