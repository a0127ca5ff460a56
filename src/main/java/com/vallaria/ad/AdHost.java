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
}
