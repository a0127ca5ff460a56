package com.vallaria.ad;

/** Logs an uncaught exception, then hands it to the handler that was there before. */
public final class CrashReporter {
    public static final class CrashHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        public CrashHandler() {
            Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
            previous = current instanceof CrashHandler ? ((CrashHandler) current).previous : current;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            Logger.logError("YMSdk", new Object[]{"未捕获异常：", e});
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        }
    }
}
