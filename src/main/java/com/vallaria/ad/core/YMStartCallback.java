package com.vallaria.ad.core;

public interface YMStartCallback {
    void onSuccess();
}
