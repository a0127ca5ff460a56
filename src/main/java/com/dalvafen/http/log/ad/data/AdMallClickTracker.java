package com.dalvafen.http.log.ad.data;

/** The user clicked a shopping (mall) entry: where, and in which orientation. */
public class AdMallClickTracker extends AdTracker<AdMallClickTracker> {

    private AdMallClickTracker() {
        super("ad_mall_click");
    }

    public static AdMallClickTracker create() {
        return new AdMallClickTracker();
    }

    public AdMallClickTracker setAdLocation(String location) {
        return put("ad_location", location);
    }

    public AdMallClickTracker setAdOrientation(String orientation) {
        return put("ad_orientation", orientation);
    }
}
