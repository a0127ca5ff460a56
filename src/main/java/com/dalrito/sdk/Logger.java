package com.dalrito.sdk;

import android.util.Log;

/** The SDK's log. */
public class Logger {
    private static final String TAG = "dalrito";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(Throwable t) {
        Log.w(TAG, t);
    }

    public static void logError(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
