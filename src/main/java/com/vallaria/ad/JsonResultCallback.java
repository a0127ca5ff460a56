/*
 * Passes an HTTP JSON result straight to the success callback without inspecting it, and passes
 * failures to the listener, both with the cached flag false. Unlike AccountInfoCallback, no
 * handleJsonResult check runs before the success call.
 */
package com.vallaria.ad;

import org.json.JSONObject;

public final class JsonResultCallback implements HttpCallback {
    public final AdLoadCallback listener;
    public final AdLoadCallback2 callback;

    public JsonResultCallback(AdLoadCallback listener, AdLoadCallback2 callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        JSONObject response = (JSONObject) result;
        ApiResponseHandler.callSuccess(false, callback, response);
    }

    @Override
    public void onFailure(int code, String message) {
        ApiResponseHandler.callFailure(false, listener, code, message);
    }
}
