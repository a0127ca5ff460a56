package com.selvavio.util;

import android.os.Handler;
import android.os.Looper;

/** Runs onFinish on the main thread once its time (ms) has passed after start; cancel stops it. */
public abstract class CountdownTimer {
    private final long duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            onFinish();
        }
    };

    public CountdownTimer(long duration) {
        this.duration = duration;
    }

    public abstract void onFinish();

    public void start() {
        handler.removeCallbacks(finish);
        handler.postDelayed(finish, duration);
    }

    public void cancel() {
        handler.removeCallbacks(finish);
    }
}
