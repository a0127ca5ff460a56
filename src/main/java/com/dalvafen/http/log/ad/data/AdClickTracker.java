package com.dalvafen.http.log.ad.data;

/** A shown ad was clicked. */
public class AdClickTracker extends AdTracker<AdClickTracker> {

    private AdClickTracker() {
        super("ad_click");
    }

    public static AdClickTracker create() {
        return new AdClickTracker();
    }
}
