/*
 * Receives the ad SDK's start result, records it in the shared SdkState and forwards it to the
 * caller's SdkInitListener.
 */
package com.selvavio.sa.ad;

import com.selvavio.sa.util.SdkGlobals;
import com.selvavio.sa.util.SdkState;
import com.selvavio.sa.util.UiThreadUtils;
import com.selvavio.sy.api.SYAdSdkInitCallback;

public final class SdkInitCallback implements SYAdSdkInitCallback {
    public final SdkInitListener callback;
    public final String appId;

    public SdkInitCallback(SdkInitListener callback, String appId) {
        this.callback = callback;
        this.appId = appId;
    }

    @Override
    public final void onFail(int code, String message) {
        SdkGlobals.state.sdkReady = false;
        this.callback.onError(String.valueOf(code), message);
    }

    @Override
    public final void onSuccess() {
        SdkState sdkState = SdkGlobals.state;
        // appId and sdkReady are written before the success task is scheduled, so onReady on the
        // main thread already sees the SDK marked ready with this app id.
        sdkState.appId = this.appId;
        sdkState.sdkReady = true;
        UiThreadUtils.runOnMainThread(new InitSuccessTask(this));
    }
}
