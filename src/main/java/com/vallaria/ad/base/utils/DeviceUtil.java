package com.vallaria.ad.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Device facts that the SDK sends with its requests; each is read once and then kept.
 */
public final class DeviceUtil {
    private static String sUserAgent;
    private static float sPxRatio;
    private static int sScreenWidth;
    private static Integer sOperator;
    private static String sCpuFrequency;
    private static String sBootMark;
    private static String sUpdateMark;
    private static Long sSystemUpdateTime;

    public static String getAppName(Context context) {
        if (context == null) {
            return null;
        }
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label != null ? label.toString() : context.getPackageName();
    }

    public static int getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Throwable e) {
            return 0;
        }
    }

    public static void initUserAgent(Context context) {
        if (sUserAgent == null && context != null) {
            try {
                sUserAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Throwable e) {
                sUserAgent = System.getProperty("http.agent");
            }
        }
    }

    public static String getUserAgentWeb() {
        return sUserAgent != null ? sUserAgent : System.getProperty("http.agent");
    }

    public static float getPxRatio(Context context) {
        if (sPxRatio == 0 && context != null) {
            sPxRatio = context.getResources().getDisplayMetrics().density;
        }
        return sPxRatio;
    }

    public static int getScreenWidth(Context context) {
        if (sScreenWidth == 0 && context != null) {
            sScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
        return sScreenWidth;
    }

    /** 0 unknown, 1 wifi, 2 mobile, -1 none. */
    public static int getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return -1;
            }
            return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : info.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 0;
        } catch (Throwable e) {
            return 0;
        }
    }

    /** The carrier's MCC+MNC as a number, 0 when unknown. */
    public static int getOperateType(Context context) {
        if (sOperator == null) {
            int value = 0;
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                value = Integer.parseInt(tm.getSimOperator());
            } catch (Throwable ignored) {
            }
            sOperator = value;
        }
        return sOperator;
    }

    public static String getCpuFrequency() {
        if (sCpuFrequency == null) {
            sCpuFrequency = readFirstLine("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
        }
        return sCpuFrequency;
    }

    /** When the system was last updated (its build time), in nanoseconds. */
    public static long getSystemUpdateTimeNanos(Context context) {
        if (sSystemUpdateTime == null) {
            sSystemUpdateTime = Build.TIME * 1000000L;
        }
        return sSystemUpdateTime;
    }

    public static String getBootMark() {
        if (sBootMark == null) {
            String id = readFirstLine("/proc/sys/kernel/random/boot_id");
            sBootMark = id != null ? id : String.valueOf(System.currentTimeMillis() - SystemClock.elapsedRealtime());
        }
        return sBootMark;
    }

    public static String getUpdateMark() {
        if (sUpdateMark == null) {
            sUpdateMark = String.valueOf(new File("/data/data").lastModified());
        }
        return sUpdateMark;
    }

    private static String readFirstLine(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            return line != null ? line.trim() : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
