package com.vallaria.ad;

/** The answer to one HTTP request: its JSON body, or the failure. */
public interface HttpCallback {
    void onSuccess(Object result);

    void onFailure(int code, String msg);
}
