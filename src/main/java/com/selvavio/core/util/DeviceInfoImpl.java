package com.selvavio.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import com.selvavio.core.StarsCoreSdk;
import com.selvavio.core.bean.SelvaVioConfig;

/** What the SDK's requests tell about the device and the host app, as far as privacy allows. */
public final class DeviceInfoImpl {
    private static final DeviceInfoImpl INSTANCE = new DeviceInfoImpl();

    private String[] importantAppList = new String[0];

    public static DeviceInfoImpl getInstance() {
        return INSTANCE;
    }

    public String getOs() {
        return "android";
    }

    public String getOsv() {
        return Build.VERSION.RELEASE;
    }

    /** 1 a phone, 2 a tablet. */
    public int getDevice_type() {
        Context context = StarsCoreSdk.getInstance().getContext();
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 2 : 1;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    /** The IMEI: not read (the SDK asks for no phone permission), so empty. */
    public String getM0r() {
        return "";
    }

    /** The Android id, when the host's privacy config allows it. */
    public String getM1r() {
        Context context = StarsCoreSdk.getInstance().getContext();
        SelvaVioConfig.PrivacyConfig privacy = StarsCoreSdk.getInstance().getPrivacyConfig();
        if (context == null || privacy == null || !privacy.canUseAndroidId) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The OAID: the SDK has no OAID provider, so empty. */
    public String getM2r() {
        return "";
    }

    public String getPackageName() {
        Context context = StarsCoreSdk.getInstance().getContext();
        return context == null ? "" : context.getPackageName();
    }

    public String getAppVersion() {
        Context context = StarsCoreSdk.getInstance().getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public void setImportantAppList(String[] apps) {
        importantAppList = apps;
    }

    public String[] getImportantAppList() {
        return importantAppList;
    }
}
