package com.bravora.commonutils.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Checks before touching views: whether a context's screen still lives; the main thread.
 */
public class ViewUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** False for no context, or for an Activity (or a wrapper of one) that is finishing or gone. */
    public static boolean isContextAvailable(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    public static boolean isViewContextAvailable(View view) {
        return view != null && isContextAvailable(view.getContext());
    }

    /** Runs at once on the main thread, else posts to it. */
    public static void switchMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
