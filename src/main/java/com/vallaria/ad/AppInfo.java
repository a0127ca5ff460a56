package com.vallaria.ad;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/** An ad's app (its product, as the ad server names it); and an installed app's version and signing certificate. */
public final class AppInfo {
    public String appName;
    public String appIcon;
    public String packageName;
    public int versionCode;
    public String versionName;
    public long fileSize;
    public String icp;
    public String description;
    public String developer;
    public String privacy;
    public String privacyUrl;
    public String permission;
    public String permissionUrl;

    private static PackageInfo info(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Throwable e) {
            return null;
        }
    }

    public static String getVersionName(Context context, String packageName) {
        PackageInfo info = info(context, packageName, 0);
        return info != null ? info.versionName : null;
    }

    public static long getVersionCode(Context context, String packageName) {
        PackageInfo info = info(context, packageName, 0);
        return info != null ? info.versionCode : 0;
    }

    /** The MD5 of the first signing certificate, in hex; null when there is none. */
    public static String getSignature(Context context, String packageName) {
        PackageInfo info = info(context, packageName, PackageManager.GET_SIGNATURES);
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return null;
        }
        try {
            Signature signature = info.signatures[0];
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(signature.toByteArray())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Throwable e) {
            return null;
        }
    }
}
