package com.vallaria.ad;

/**
 * The parameter names of the analytics' requests. Those that the code decrypts are cached here
 * once decrypted; the secrets stay hidden (see Crypto).
 */
public final class SignConfig {
    public static String timestampKey;
    public static String versionCodeKey;
    public static String androidIdKey;
    public static String configAndroidIdKey;
    public static String signKey;
    public static String versionKey;
    public static String evtKey;

    public static String getSecret() {
        return "";
    }

    public static String getEncryptedKey() {
        return "";
    }

    public static String getPackageNameKey() {
        return "pkg";
    }

    public static String getVersionNameKey() {
        return "vn";
    }

    public static String getAppIdKey() {
        return "appId";
    }

    public static String getImeiKey() {
        return "imei";
    }

    public static String getAppKey() {
        return "appName";
    }

    public static String getChannelKey() {
        return "sign";
    }

    public static String getOaidKey() {
        return "oaid";
    }
}
