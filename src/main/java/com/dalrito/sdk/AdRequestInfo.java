package com.dalrito.sdk;

import com.dalrito.sdk.api.AdRequest;

/** A request as sent: how many ads it asks for, and the position of the first. */
public class AdRequestInfo {
    public final AdRequest request;
    public final int count;
    public int position;

    public AdRequestInfo(AdRequest request, int count) {
        this.request = request;
        this.count = count;
    }
}
