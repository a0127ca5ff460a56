package com.dalrito.sdk;

import android.os.Handler;
import android.os.Looper;

/** Runs the SDK's callbacks on the main thread, at once or after a delay. */
public class TaskRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract static class TaskCallback {
        /** Runs the task; the exception is one that an earlier step passed on, or null. */
        public abstract void callback(Exception exception);
    }

    public static void submit(TaskCallback task) {
        submit(task, 0L);
    }

    public static void submit(final TaskCallback task, long delayMillis) {
        MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    task.callback(null);
                } catch (Exception e) {
                    Logger.log(e);
                    ErrorReporter.report(e);
                }
            }
        }, delayMillis);
    }
}
