package com.dalrito.sdk;

import com.dalrito.sdk.api.NativeAdData;

/** A native ad as handed to the app: the server's item, at its position among the request's ads. */
public class NativeAdItem implements NativeAdData {
    public final AdItem item;
    public final NativeAdManager manager;
    public final int count;
    public final int position;
    public final AdRequestInfo requestInfo;

    public NativeAdItem(AdItem item, NativeAdManager manager, int count, int position, AdRequestInfo requestInfo) {
        this.item = item;
        this.manager = manager;
        this.count = count;
        this.position = position;
        this.requestInfo = requestInfo;
    }

    @Override
    public void destroy() {
        if (item != null) {
            item.release();
        }
    }
}
