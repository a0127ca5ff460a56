package com.vallaria.ad;

import android.content.SharedPreferences;

public final class AdConfig2 {
    public static String oaid, imei;
    public static Boolean canUseBroadcast;
    public static Boolean reportEnabled;
    public static Long lastGetConfig;
    public static String cachedToken;

    /**
     * Both the field and the stored preference are updated. Enabling with broadcast allowed starts
     * the installed-packages task; otherwise the receiver is unregistered.
     */
    public static void setReport(boolean enable) {
        reportEnabled = enable;
        AnalyticsPreferences.getInstance().setReported(enable);
        if (enable && isCanUseBroadcast()) {
            // 读取静态字段以触发 PackageInstallTracker 的初始化
            PackageInstallTracker.Companion companion = PackageInstallTracker.Companion;
            synchronized ("q2") {
                WorkExecutor.execute(new InstalledPackagesTask());
            }
        } else {
            // Reported only when enabled but broadcast use is not allowed.
            if (enable) {
                EventReporter.report(AppContextHolder.context, 107);
            }
            PackageInstallTracker.unregisterReceiver();
        }
    }

    /**
     * 设置最近一次获取配置的时间
     *
     * @param time 时间戳
     */
    public static void setLastGetConfig(Long time) {
        // time must not be null, because it is unboxed before saving. Without preferences, only
        // the field changes.
        lastGetConfig = time;
        AnalyticsPreferences analyticsPreferences = AnalyticsPreferences.getInstance();
        long lt = time;
        SharedPreferences preferences = analyticsPreferences.preferences;
        if (preferences != null) {
            preferences.edit().putLong("lastGetConfig", lt).apply();
        }
    }

    /**
     * A null field means not yet loaded. Defaults to true when nothing is stored.
     */
    public static boolean isCanUseBroadcast() {
        if (null == canUseBroadcast) {
            canUseBroadcast = AnalyticsPreferences.getInstance().getBoolean("isCanUseBroadcast", true);
        }
        return canUseBroadcast;
    }

    /**
     * Defaults to false when nothing is stored. The value is cached after the first read.
     */
    public static boolean isReportEnabled() {
        if (null == reportEnabled) {
            reportEnabled = AnalyticsPreferences.getInstance().getBoolean("isReport", false);
        }
        return reportEnabled;
    }

    /**
     * Lazily read once. It is read again only while the field stays null.
     */
    public static String getImei() {
        if (null == imei) {
            imei = AnalyticsPreferences.getInstance().getString("imei");
        }
        return imei;
    }

    public static String getOaid() {
        if (null == oaid) {
            oaid = AnalyticsPreferences.getInstance().getString("oaid");
        }
        return oaid;
    }


}
