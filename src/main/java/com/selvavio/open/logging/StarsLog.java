package com.selvavio.open.logging;

import android.util.Log;

import com.selvavio.core.bean.ConfigBean;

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

    public static void e(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
