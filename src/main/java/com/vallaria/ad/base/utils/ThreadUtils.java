package com.vallaria.ad.base.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's threads: the UI thread and one shared pool of workers (which also runs delayed work).
 */
public final class ThreadUtils {
    private static final Handler UI = new Handler(Looper.getMainLooper());
    private static final ScheduledExecutorService WORKERS = Executors.newScheduledThreadPool(4, r -> {
        Thread t = new Thread(r, "YMSdk-worker");
        t.setDaemon(true);
        return t;
    });

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runInUIThread(Runnable task) {
        if (isMainThread()) {
            task.run();
        } else {
            UI.post(task);
        }
    }

    public static void runInUIThreadDelayed(Runnable task, long delayMillis) {
        UI.postDelayed(task, delayMillis);
    }

    public static void runInGlobalWorkThread(Runnable task) {
        WORKERS.execute(task);
    }

    public static void runInGlobalWorkThreadDelay(Runnable task, long delayMillis) {
        WORKERS.schedule(task, Math.max(0, delayMillis), TimeUnit.MILLISECONDS);
    }
}
