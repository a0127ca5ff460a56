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
        this.callback.onError("", message);
        SdkGlobals.state.sdkReady = false;
    }

    @Override
    public final void onSuccess() {
        UiThreadUtils.runOnMainThread(new InitSuccessTask(this));
        SdkState sdkState = SdkGlobals.state;
        sdkState.appId = this.appId;
        sdkState.sdkReady = true;
    }
}
