package com.selvavio.sa.config;

import com.selvavio.core.bean.ConfigBean;

/** The SA layer's settings: its log config (null: no debug log). */
public final class GlobalConfig2 {
    public static ConfigBean.LogConfig logConfig;

    private GlobalConfig2() {
    }

    public static boolean isDebugLog() {
        return logConfig != null && logConfig.isDebug();
    }
}
