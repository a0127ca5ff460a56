package com.dalrito.sdk.api;

/** An ad request: the ad slot that the ads are for. */
public class AdRequest {
    public final String slotId;

    public AdRequest(String slotId) {
        this.slotId = slotId;
    }
}
