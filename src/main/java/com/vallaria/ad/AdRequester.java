package com.vallaria.ad;

import android.content.Context;

import com.vallaria.ad.core.AdParams;

import java.util.List;

/** Asks the ad server for a slot's own ads. */
public final class AdRequester {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void requestAds(Context context, String requestId, AdParams adParams, ResultCallback<List> resultCallback, AdLoadCallback failCallback) {
        AdLoader4.loadAds(context, requestId, adParams, (AdLoadCallback2) resultCallback, failCallback);
    }
}
