package com.selvavio.open.api;

import com.selvavio.ad.ConfigHolder;

public final class SelvaVioSDK {
    private SelvaVioSDK() {
    }

    /** Whether the SDK's init has succeeded, so that ads may load. */
    public static boolean isInit() {
        return ConfigHolder.config.isInitSuccess();
    }
}
