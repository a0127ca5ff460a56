package com.vallaria.ad;

/** Whether a loaded ad's material got ready to show. */
public interface AdListener<T> {
    void onAdReady(T ad);

    void onAdPrepareFail(T ad, int code, String msg);
}
