package com.dalvafen.http.log.ad.data;

/** An ad showed; cache: it had loaded before the user asked for it. */
public class AdShowTracker extends AdTracker<AdShowTracker> {

    private AdShowTracker() {
        super("ad_show");
    }

    public static AdShowTracker create() {
        return new AdShowTracker();
    }

    public AdShowTracker setAdCache(boolean cache) {
        return put("ad_cache", cache);
    }
}
