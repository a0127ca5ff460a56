package com.vallaria.ad.base.utils;

import android.content.Context;

/**
 * The application context that the SDK was initialised with, and whether it talks to the test
 * servers (the system property "vallaria.test" set to true).
 */
public final class ContextUtil {
    private static volatile Context sContext;

    public static void setContext(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            sContext = app != null ? app : context;
        }
    }

    public static Context getContext() {
        return sContext;
    }

    /** The given context, else the SDK's. */
    public static Context getContext(Context context) {
        return context != null ? context : sContext;
    }

    public static boolean isTestEnvironment() {
        return Boolean.getBoolean("vallaria.test");
    }
}
