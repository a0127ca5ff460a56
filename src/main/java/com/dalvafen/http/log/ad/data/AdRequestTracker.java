package com.dalvafen.http.log.ad.data;

/** A placement asked its platform for an ad. */
public class AdRequestTracker extends AdTracker<AdRequestTracker> {

    private AdRequestTracker() {
        super("ad_request");
    }

    public static AdRequestTracker create() {
        return new AdRequestTracker();
    }
}
