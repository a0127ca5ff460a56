package com.vallaria.ad.core;

public interface YMInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
