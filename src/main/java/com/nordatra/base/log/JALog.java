package com.nordatra.base.log;

import android.util.Log;

import java.util.function.Supplier;

/**
 * The app's log. A debug line is given as a supplier, so its text is built only when it is logged.
 */
public class JALog {

    public static void d(String tag, Supplier<String> message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message.get());
        }
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
