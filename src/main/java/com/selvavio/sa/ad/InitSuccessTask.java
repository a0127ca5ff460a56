/*
 * Runs after a successful ad SDK start, on the main thread through UiThreadUtils, and calls the
 * listener's onReady; a null listener is skipped.
 */
package com.selvavio.sa.ad;

import com.selvavio.sa.base.BaseEnsureListener;

public final class InitSuccessTask implements BaseEnsureListener {
    public final SdkInitCallback callback;

    public InitSuccessTask(SdkInitCallback sdkInitCallback) {
        this.callback = sdkInitCallback;
    }

    @Override
    public final void ensure() {
        SdkInitListener listener = this.callback.callback;
        if (listener != null) {
            listener.onReady();
        }
    }
}
