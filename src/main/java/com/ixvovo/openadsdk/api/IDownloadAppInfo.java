package com.ixvovo.openadsdk.api;

/**
 * The app that a download ad offers.
 */
public interface IDownloadAppInfo {
    String getAppName();

    String getVersionName();

    String getDeveloper();

    String getPrivacyUrl();

    String getPermissionUrl();
}
