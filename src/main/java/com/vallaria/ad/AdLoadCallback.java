package com.vallaria.ad;

/** A failure, by code and message. */
public interface AdLoadCallback {
    void onFailure(int code, String msg);
}
