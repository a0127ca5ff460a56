package com.dalrito.sdk;

/** Reports the SDK's own failures: kept in the error log. */
public class ErrorReporter {
    public static void report(Throwable t) {
        Logger.logError("sdk error", t);
    }
}
