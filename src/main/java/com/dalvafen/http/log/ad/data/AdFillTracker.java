package com.dalvafen.http.log.ad.data;

/** The platform's answer to a request: an ad (status true) or why none came. */
public class AdFillTracker extends AdTracker<AdFillTracker> {

    private AdFillTracker() {
        super("ad_fill");
    }

    public static AdFillTracker create() {
        return new AdFillTracker();
    }

    public AdFillTracker setAdStatus(boolean status) {
        return put("ad_status", status);
    }

    public AdFillTracker setAdFailReason(String reason) {
        return put("ad_fail_reason", reason);
    }
}
