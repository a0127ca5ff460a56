package com.dalrito.sdk;

/** The events of a shown ad. */
public class AdEvents {
    /** Told of an ad's events. */
    public interface EventListener {
    }
}
