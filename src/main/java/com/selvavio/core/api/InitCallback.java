package com.selvavio.core.api;

import com.selvavio.core.bean.StarsAdError;

/** The outcome of the SDK's init. */
public interface InitCallback {
    void onSuccess();

    void onFail(StarsAdError error);
}
