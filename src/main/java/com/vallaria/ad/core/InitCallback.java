package com.vallaria.ad.core;

/** The result of YoYoAd.init. */
public interface InitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
