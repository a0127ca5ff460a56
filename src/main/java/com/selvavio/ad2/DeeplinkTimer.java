package com.selvavio.ad2;

/** When the user left for an ad's deeplink and when they came back. */
public final class DeeplinkTimer {
    private static final DeeplinkTimer INSTANCE = new DeeplinkTimer();

    public long startTime;
    public long endTime;

    public static DeeplinkTimer getInstance() {
        return INSTANCE;
    }

    /** How long (ms) the user was away for a deeplink, or -1 when none was started; ends the count. */
    public long getDuration() {
        if (startTime == 0L) {
            return -1L;
        }
        endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        startTime = 0L;
        return duration;
    }
}
