package com.vallaria.ad.core;

/**
 * The app's say over which device identifiers the SDK may read: by default it may read the
 * Android id; an app that may not hands in its own (or none).
 */
public class YoCustomController {
    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }
}
