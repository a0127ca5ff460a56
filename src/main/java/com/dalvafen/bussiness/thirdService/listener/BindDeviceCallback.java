package com.dalvafen.bussiness.thirdService.listener;

/**
 * The outcome of a device call to a third-party service: its data, its refusal, or no answer.
 */
public interface BindDeviceCallback {

    void onResponseSuccess(int code, String data);

    void onResponseFail(int code, String msg);

    void onFailure();
}
