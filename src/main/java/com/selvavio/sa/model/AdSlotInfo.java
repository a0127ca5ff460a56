package com.selvavio.sa.model;

/**
 * An ad network's slot that a request loads from: its key in the holder, the network's app id and
 * key (the SDK's init), the slot id, and how its load stands (STATE_) with its eCPM.
 */
public class AdSlotInfo {
    public static final int STATE_LOADING = 0;
    public static final int STATE_LOADED = 1;
    public static final int STATE_FAILED = 2;

    public final String key;
    public final String appId;
    public final String appKey;
    public final String slotId;
    public int state = STATE_LOADING;
    public double ecpm;

    public AdSlotInfo(String key, String appId, String appKey, String slotId) {
        this.key = key;
        this.appId = appId;
        this.appKey = appKey;
        this.slotId = slotId;
    }
}
