package com.selvavio.core.bean;

/** The SDK's version name and code. */
public class SDKInfo {
    public final String versionName;
    public final int versionCode;

    public SDKInfo(String versionName, int versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}
