package com.vallaria.ad;

import android.content.Context;

public final class AppContext {
    public static Context context;

    /**
     * The first non-null context is kept and later calls are ignored. The application context is
     * preferred so the static field does not hold an Activity.
     */
    public static void init(Context context) {
        if (AppContext.context == null && context != null) {
            if (context.getApplicationContext() != null) {
                AppContext.context = context.getApplicationContext();
            } else {
                AppContext.context = context;
            }
        }
    }

    public static Context getContext() {
        // Returns null until init has run with a non-null context.
        return context;
    }
}
