package com.vallaria.ad;

/** A success, with its data. */
public interface AdLoadCallback2<T> {
    void onSuccess(T data);
}
