package com.selvavio.core.logging;

import android.util.Log;

/** The SDK's log (tag "selvavio"): errors always; other lines only where the log config asks for them. */
public final class Timber {
    private static final String TAG = "selvavio";

    private Timber() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    /** The log for lines that are written only when write is set (the debug log is on). */
    public static Tree isWriteFile(boolean write) {
        return new Tree(write);
    }

    public static final class Tree {
        private final boolean write;

        Tree(boolean write) {
            this.write = write;
        }

        public void i(String format, Object... args) {
            if (write) {
                Log.i(TAG, String.format(format, args));
            }
        }

        public void w(String format, Object... args) {
            if (write) {
                Log.w(TAG, String.format(format, args));
            }
        }
    }
}
