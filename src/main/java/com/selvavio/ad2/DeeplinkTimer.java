package com.selvavio.ad2;

/** When the user left for an ad's deeplink and when they came back. */
public final class DeeplinkTimer {
    private static final DeeplinkTimer INSTANCE = new DeeplinkTimer();

    public long startTime;
    public long endTime;

    public static DeeplinkTimer getInstance() {
        return INSTANCE;
    }
}
