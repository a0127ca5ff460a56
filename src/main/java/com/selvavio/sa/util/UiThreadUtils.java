/*
 * Main-thread helpers: a check for an Activity that is missing, finishing or destroyed, and a
 * runner that executes a task on the main thread.
 */
package com.selvavio.sa.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.selvavio.core.logging.Timber;
import com.selvavio.sa.base.BaseEnsureListener;

public abstract class UiThreadUtils {
    public static boolean isActivityGone(Activity activity) {
        if (activity == null) {
            return true;
        }
        try {
            return activity.isDestroyed() || activity.isFinishing();
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
    }

    public static void runOnMainThread(BaseEnsureListener task) {
        try {
            // On the main thread the task runs at once, in this call. On any other thread it is
            // posted through MainThreadTask and runs later, so callers must not expect it to have
            // finished when this returns.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.ensure();
            } else {
                new Handler(Looper.getMainLooper()).post(new MainThreadTask(task));
            }
        } catch (Throwable e) {
            Timber.e(e);
        }
    }
}
