package com.vallaria.ad;

import android.util.Log;

/** The SDK's log, on when the app's config asks for debug. */
public final class Logger {
    public static volatile boolean enabled;
    public static String appId;

    public static void setAppId(String id) {
        appId = id;
    }

    public static void print(String tag, Object[] msgs) {
        if (enabled) {
            StringBuilder line = new StringBuilder();
            for (Object msg : msgs) {
                line.append(msg);
            }
            Log.d(tag, line.toString());
        }
    }

    public static void log(String tag, Object... msgs) {
        print(tag != null ? tag : "YMSdk", msgs);
    }

    public static void logMessage(String tag, Object[] msgs) {
        log(tag, msgs);
    }

    public static void logInfo(Object... msgs) {
        print("YMSdk", msgs);
    }

    public static void logError(String tag, Object[] msgs) {
        StringBuilder line = new StringBuilder();
        for (Object msg : msgs) {
            line.append(msg);
        }
        Log.e(tag != null ? tag : "YMSdk", line.toString());
    }

    public static void logDebug(Object[] msgs) {
        print("YMSdk", msgs);
    }
}
