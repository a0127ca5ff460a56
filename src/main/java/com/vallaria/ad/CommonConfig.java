package com.vallaria.ad;

/** The SDK's shared settings, made once. */
public final class CommonConfig {
    public static final class Holder {
        public static final CommonConfig INSTANCE = new CommonConfig();
    }
}
