package com.selvavio.ad2;

import android.os.Handler;
import android.os.Looper;

/**
 * A request's deadline: runs its task on the main thread when the time (ms) passes. Whoever
 * cancels it first wins: cancel() answers true once, to the result that came in time or to the
 * task itself while it reports the timeout, and false to anything after.
 */
public final class TimeoutTimer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Runnable task;
    private boolean done;

    public TimeoutTimer(long timeout, Runnable task) {
        this.task = task;
        MAIN.postDelayed(task, timeout);
    }

    /** Stops the timer; true when it had not ended yet. */
    public boolean cancel() {
        MAIN.removeCallbacks(task);
        boolean wasRunning = !done;
        done = true;
        return wasRunning;
    }

    /** Whether the timer has not ended yet. */
    public boolean isActive() {
        return !done;
    }

    public void stop() {
        cancel();
    }
}
