/*
 * Gates debug logging behind a flag computed once, when the class loads. A value already held in
 * DebugFlagCache wins; otherwise the system property "debug.report.log.enabled" is read by
 * reflection, and only the exact value "1" turns logging on. Any reflection failure keeps the "0"
 * default. log then writes to Logcat under "YAnalytics_" plus the tag.
 */
package com.vallaria.ad;

import android.text.TextUtils;
import android.util.Log;

public final class AnalyticsLog {
    public static boolean debugEnabled;

    static {
        Boolean cached = DebugFlagCache.value;
        if (cached != null) {
            debugEnabled = cached;
        } else {
            String value = "0";
            try {
                Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                value = (String) systemProperties.getMethod("get", String.class, String.class).invoke(systemProperties, "debug.report.log.enabled", "0");
            } catch (Exception e) {
                // ignore
            }
            boolean enabled = TextUtils.equals("1", value);
            DebugFlagCache.value = enabled;
            debugEnabled = enabled;
        }
    }

    public static void log(String tag, String message) {
        if (debugEnabled) {
            Log.d("YAnalytics_" + tag, message);
        }
    }
}
