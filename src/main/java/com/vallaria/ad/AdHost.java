package com.vallaria.ad;

import com.vallaria.ad.core.AdParams;

/** One of the SDK's own ads as loaded: its request and the server's item. */
public final class AdHost {
    public String requestId;
    public AdParams adParams;
    public AdItemInfo itemInfo;
    /** Hears what became of the ad's clicks (its renderer). */
    public AdStateListener stateListener;

    public AdStateListener getStateListener() {
        return stateListener;
    }
    /** Where the last touch on the ad went down (raw screen coordinates). */
    public float touchX;
    public float touchY;
    /** The request type (1 splash, 2 feed, 3 reward video, 4 interstitial, 5 banner, 6 native). */
    public int adType;
    /** Hears the ad's show, click and close (each ad gets its own). */
    public AdEventListener displayCallback;
}
