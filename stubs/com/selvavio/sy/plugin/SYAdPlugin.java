// Stand-in for the SY SDK's ad plugin (the entry class of its plugin file, SYAdSdk.PLUGIN_ENTRY; not
// rebuilt): what a plugin does with the host. SyServer packs it into the plugin files it serves; the
// host loads it from there.
// It reports to the host's event log when it is initialised (with the host SDK's version and its
// file), ready and un-initialised, each as an event of its own.
package com.selvavio.sy.plugin;

import android.content.Context;
import android.content.res.Resources;

import com.selvavio.sy.api.SYAdInitConfig;
import com.selvavio.sy.api.internal.AdEventParamsProxy;
import com.selvavio.sy.api.internal.IHostService;

public class SYAdPlugin implements IAdPluginClient {

    private IHostService mHost;

    @Override
    public void init(Context context, SYAdInitConfig initConfig, int hostSdkVersion, String pluginPath, IHostService hostService) {
        mHost = hostService;
        AdEventParamsProxy proxy = new AdEventParamsProxy();
        proxy.setData(pluginPath);
        proxy.setApi(String.valueOf(hostSdkVersion));
        mHost.reportEvent("demo_plugin_init", proxy);
    }

    @Override
    public void onReady() {
        mHost.reportEvent("demo_plugin_ready", null);
    }

    @Override
    public void unInit() {
        mHost.reportEvent("demo_plugin_uninit", null);
    }

    @Override
    public void setPluginResource(Resources resources) {
    }
}
