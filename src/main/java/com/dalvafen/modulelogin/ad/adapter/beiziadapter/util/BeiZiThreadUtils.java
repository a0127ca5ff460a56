package com.dalvafen.modulelogin.ad.adapter.beiziadapter.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the BeiZi SDK's calls on the main thread, as the SDK wants.
 */
public class BeiZiThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs at once on the main thread, else posts to it. */
    public static void runOnUIThreadByThreadPool(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
