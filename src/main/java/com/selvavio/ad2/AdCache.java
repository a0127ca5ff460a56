package com.selvavio.ad2;

import java.util.concurrent.ConcurrentHashMap;

/** The media downloads under way: each url with the callbacks waiting for it. */
public final class AdCache {
    public static final ConcurrentHashMap<String, java.util.List<CacheCallback>> downloads = new ConcurrentHashMap<>();

    private AdCache() {
    }
}
