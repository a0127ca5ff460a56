package com.vallaria.ad;

import com.vallaria.ad.core.InitCallback;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The init state of the SDK's own ads (YoYoAd): 0 not started, 1 running, 2 failed, 3 done; the
 * listener of YoYoAd.init, and the retry after a failed init.
 */
public final class AdSdkState {
    public static final class Holder {
        public static final AdSdkState INSTANCE = new AdSdkState();
    }

    public final AtomicInteger state = new AtomicInteger(0);
    public volatile InitCallback initListener;
    public volatile Runnable retryTask;

    public void startInit() {
        state.set(1);
    }

    /** Ends an init; a retry stays scheduled only when asked for. */
    public void finishInit(boolean keepRetry) {
        if (!keepRetry) {
            retryTask = null;
        }
    }

    public void notifyInitResult(boolean success, int code, String msg) {
        InitCallback listener = initListener;
        if (listener != null) {
            if (success) {
                listener.onSuccess();
            } else {
                listener.onFailure(code, msg);
            }
        }
    }
}
