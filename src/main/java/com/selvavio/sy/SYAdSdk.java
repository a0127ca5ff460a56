package com.selvavio.sy;

import android.app.Application;

import com.selvavio.ad.pkg.AdConfigHolder;
import com.selvavio.ad.pkg.AppContextHolder;
import com.selvavio.ad.pkg.PluginConfig;
import com.selvavio.ad.pkg.PluginManager;
import com.selvavio.sy.api.SYAdInitConfig;
import com.selvavio.sy.api.SYAdSdkInitCallback;
import com.selvavio.sy.exchange.AdExchange;

/**
 * The SY ad SDK's entry: init keeps the host's config, start fetches the app's config from the
 * SDK's config server, and the ad manager loads each format's ads from the ad exchange (through the
 * SY layer's SlotAdLoader). Init also starts the plugin host and loads the SDK's plugin (PLUGIN_KEY,
 * its entry class PLUGIN_ENTRY, none built in) from the plugin server ("selvavio.sy.server"); the
 * manager talks to the servers itself.
 */
public final class SYAdSdk {
    /** The SDK's plugin: its key and entry class. */
    public static final String PLUGIN_KEY = "sy_ad";
    static final String PLUGIN_ENTRY = "com.selvavio.sy.plugin.SYAdPlugin";
    private static final AdExchange MANAGER = new AdExchange();
    private static Application application;
    private static SYAdInitConfig initConfig;

    private SYAdSdk() {
    }

    public static void init(Application app, SYAdInitConfig config) {
        application = app;
        initConfig = config;
        AppContextHolder.INSTANCE.init(app);
        AdConfigHolder.INSTANCE.setAdInitConfig(config);
        PluginConfig plugin = new PluginConfig();
        plugin.setBizKey(PLUGIN_KEY);
        plugin.setEntry(PLUGIN_ENTRY);
        plugin.setInitConfig(config);
        PluginManager.INSTANCE.loadPlugin(app, plugin, null);
    }

    /** The callback hears on the main thread whether the app's config came. */
    public static void start(SYAdSdkInitCallback callback) {
        MANAGER.start(application, initConfig, callback);
    }

    public static AdExchange getAdManger() {
        return MANAGER;
    }
}
