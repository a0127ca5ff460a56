package com.vallaria.ad;

import android.content.Context;

public final class AppContext {
    public static Context mContext;

    /**
     * The first non-null context is kept and later calls are ignored. The application context is
     * preferred so the static field does not hold an Activity.
     */
    public static void init(Context context) {
        if (mContext == null && context != null) {
            if (context.getApplicationContext() != null) {
                mContext = context.getApplicationContext();
            } else {
                mContext = context;
            }
        }
    }

    public static Context getContext() {
        // Returns null until init has run with a non-null context.
        return mContext;
    }
}
