package com.bravora.commonutils.base;

/**
 * The result of an asynchronous task, or its error.
 */
public interface CommonCallBack<T> {

    void onSuccess(T result);

    void onError(int code, String msg);
}
