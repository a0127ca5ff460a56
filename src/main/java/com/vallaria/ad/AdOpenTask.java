package com.vallaria.ad;

import android.content.Context;

/** Run a second after a mini-program opened: tells the ad's listener that its jump went through. */
public final class AdOpenTask implements Runnable {
    public final AdStateListener listener;
    public final Context context;

    public AdOpenTask(AdStateListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void run() {
        if (listener instanceof AdCallbackInternal) {
            ((AdCallbackInternal) listener).onJumpResult(context);
        }
    }
}
