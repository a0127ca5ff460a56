package com.vallaria.ad;

import android.content.Context;

import com.vallaria.ad.core.AdParams;
import com.vallaria.ad.core.InitCallback;

import java.util.List;

/** A load made before YoYoAd's init finished: sent once it has, else failed with the init's code. */
public final class AdInitTask implements InitCallback {
    public final AdLoadCallback failCallback;
    public final Context context;
    public final String requestId;
    public final AdParams adParams;
    public final ResultCallback<List> resultCallback;

    public AdInitTask(AdLoadCallback failCallback, Context context, String requestId, AdParams adParams, ResultCallback<List> resultCallback) {
        this.failCallback = failCallback;
        this.context = context;
        this.requestId = requestId;
        this.adParams = adParams;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onSuccess() {
        AdRequester.requestAds(context, requestId, adParams, resultCallback, failCallback);
    }

    @Override
    public void onFailure(int code, String msg) {
        failCallback.onFailure(code, msg);
    }
}
