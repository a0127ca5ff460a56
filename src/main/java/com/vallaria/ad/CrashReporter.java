package com.vallaria.ad;

/** Logs an uncaught exception, then hands it to the handler that was there before. */
public final class CrashReporter {
    public static final class CrashHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            Logger.logError("YMSdk", new Object[]{"未捕获异常：", e});
            if (previous != null && !(previous instanceof CrashHandler)) {
                previous.uncaughtException(thread, e);
            }
        }
    }
}
