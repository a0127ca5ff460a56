package com.selvavio.open.logging;

import android.util.Log;

import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.bean.StarsAdError;

import java.util.Map;

/** The SDK's log: debug lines are written when the config reply turns debug on. */
public final class StarsLog {
    private static final String TAG = "StarsLog";
    private static volatile boolean debug;

    private StarsLog() {
    }

    public static void init(Map<Long, Boolean> slotDebug, ConfigBean.LogConfig logConfig) {
        debug = logConfig != null && logConfig.isDebug();
    }

    public static void d(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }

    public static void w(Throwable error, String message, Object... args) {
        Log.w(TAG, String.format(message, args), error);
    }

    public static void w(StarsAdError error, String message) {
        Log.w(TAG, message + ": " + error);
    }

    public static void d(long slotId, String message, Object... args) {
        if (debug) {
            Log.d(TAG, slotId + ": " + String.format(message, args));
        }
    }

    public static void i(long slotId, String message, Object... args) {
        Log.i(TAG, slotId + ": " + String.format(message, args));
    }

    public static void w(long slotId, String message, Object... args) {
        Log.w(TAG, slotId + ": " + String.format(message, args));
    }

    public static void w(long slotId, Throwable error, String message) {
        Log.w(TAG, slotId + ": " + message, error);
    }

    public static void e(Throwable error, String message) {
        Log.e(TAG, message, error);
    }

    /** The log of lines that carry ad data: written only when debug is on. */
    public static Hidden hiddenInPrint() {
        return HIDDEN;
    }

    private static final Hidden HIDDEN = new Hidden();

    public static final class Hidden {
        public void d(String message) {
            if (debug) {
                Log.d(TAG, message);
            }
        }

        public void w(String message) {
            if (debug) {
                Log.w(TAG, message);
            }
        }

        public void e(String message) {
            if (debug) {
                Log.e(TAG, message);
            }
        }

        public void e(Throwable error, String message) {
            if (debug) {
                Log.e(TAG, message, error);
            }
        }
    }

    public static void e(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
