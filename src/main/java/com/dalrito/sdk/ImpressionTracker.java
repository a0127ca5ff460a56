package com.dalrito.sdk;

/** Tracks the impression of the ad with this token, for its listener, from start to stop. */
public class ImpressionTracker {
    public final AdEvents.EventListener listener;
    public final String token;
    private boolean tracking;

    public ImpressionTracker(AdEvents.EventListener listener, String token) {
        this.listener = listener;
        this.token = token;
    }

    public void start() {
        tracking = true;
    }

    public void stop() {
        tracking = false;
    }

    public boolean isTracking() {
        return tracking;
    }
}
