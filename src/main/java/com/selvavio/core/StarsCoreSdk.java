package com.selvavio.core;

import android.content.Context;

import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.bean.SDKInfo;
import com.selvavio.core.bean.SelvaVioConfig;

/** The SDK's core state: the app's context, the SDK's version, the host's config, the log config. */
public final class StarsCoreSdk {
    private static final StarsCoreSdk INSTANCE = new StarsCoreSdk();

    private Context context;
    private SDKInfo sdkInfo;
    private SelvaVioConfig config;
    private ConfigBean.LogConfig logConfig;

    public static StarsCoreSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, SDKInfo sdkInfo, SelvaVioConfig config) {
        this.context = context;
        this.sdkInfo = sdkInfo;
        this.config = config;
        CoreConstant.APP_SECRET = config.getAppSecret();
    }

    public Context getContext() {
        return context;
    }

    public SelvaVioConfig.PrivacyConfig getPrivacyConfig() {
        return config == null ? null : config.getConfig();
    }

    public void setLogConfig(ConfigBean.LogConfig logConfig) {
        this.logConfig = logConfig;
    }
}
