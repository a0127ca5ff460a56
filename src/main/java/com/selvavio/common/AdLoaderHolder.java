package com.selvavio.common;

import com.selvavio.ad2.AdLoader;

/** The SDK's one media loader. */
public final class AdLoaderHolder {
    public static final AdLoader instance = AdLoader.INSTANCE;

    private AdLoaderHolder() {
    }
}
