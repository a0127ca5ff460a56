package com.selvavio.ad2;

import android.os.Handler;
import android.os.Looper;

/** A countdown on the main thread that can pause and resume; ticks each interval (ms), then finishes. */
public abstract class CountDownTimer2 {
    public final long duration;
    public final long interval = 1000L;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long startTime;
    public long elapsedOffset;
    public boolean running;
    public boolean finished;
    private final CountdownRunnable runnable = new CountdownRunnable(this);

    public CountDownTimer2(long duration) {
        this.duration = duration;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public void start() {
        handler.removeCallbacks(runnable);
        startTime = System.currentTimeMillis();
        elapsedOffset = 0;
        finished = false;
        running = true;
        handler.post(runnable);
    }

    public void cancel() {
        running = false;
        handler.removeCallbacks(runnable);
    }

    public void pause() {
        if (running) {
            elapsedOffset += System.currentTimeMillis() - startTime;
            cancel();
        }
    }

    public void resume() {
        if (!running && !finished && elapsedOffset > 0) {
            startTime = System.currentTimeMillis();
            running = true;
            handler.post(runnable);
        }
    }
}
