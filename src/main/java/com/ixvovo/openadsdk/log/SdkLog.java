package com.ixvovo.openadsdk.log;

import android.util.Log;

/**
 * The SDK's log: debug lines join their parts with spaces.
 */
public class SdkLog {

    public static void debug(String tag, String... parts) {
        Log.d(tag, parts == null ? "" : String.join(" ", parts));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logException(Throwable e) {
        Log.e("SdkLog", String.valueOf(e), e);
    }
}
