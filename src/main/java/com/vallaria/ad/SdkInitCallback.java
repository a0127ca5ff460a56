package com.vallaria.ad;

import android.content.Context;

import com.vallaria.ad.core.YMInitCallback;

/** Loads an ad once its source has initialised, or fails it with the source's error. */
public final class SdkInitCallback implements YMInitCallback {
    private final AdInstance2 item;
    private final LayerLoadCallback callback;
    private final Context context;

    public SdkInitCallback(AdInstance2 item, LayerLoadCallback callback, Context context) {
        this.item = item;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess() {
        item.load(context, callback);
    }

    @Override
    public void onFailure(int code, String msg) {
        item.onLoadFailed(callback, code, msg);
    }
}
